/*
 * Retrofit converter factory that builds request and response converters around a single Gson
 * instance. For each type Retrofit asks about, it fetches Gson's TypeAdapter for that type and
 * wraps it, together with the Gson, in FaResponseBodyConverter or FaRequestBodyConverter;
 * annotations and the Retrofit instance are ignored.
 */
package com.vn.fa.base.data.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class FaConverterFactory extends Converter.Factory {

  /**
   * Create an instance using a default {@link Gson} instance for conversion.
   */
  public static FaConverterFactory create() {
    return create(new Gson());
  }

  /**
   * Create an instance using {@code gson} for conversion.
   */
  public static FaConverterFactory create(Gson gson) {
    // Rejects null up front, so a missing Gson fails when the factory is created rather than at
    // the first conversion.
    if (gson == null)
      throw new NullPointerException("gson == null");
    return new FaConverterFactory(gson);
  }

  private final Gson gson;

  private FaConverterFactory(Gson gson) {
    this.gson = gson;
  }

  @Override
  public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
      Retrofit retrofit) {
    TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
    return new FaResponseBodyConverter<>(gson, adapter);
  }

  @Override
  public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
      Annotation[] methodAnnotations, Retrofit retrofit) {
    TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
    return new FaRequestBodyConverter<>(gson, adapter);
  }

}
