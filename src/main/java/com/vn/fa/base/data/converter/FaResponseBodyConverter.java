package com.vn.fa.base.data.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Reads a JSON response body with the adapter that FaConverterFactory chose for the type.
 */
final class FaResponseBodyConverter<T> implements Converter<ResponseBody, T> {
  private final Gson gson;
  private final TypeAdapter<T> adapter;

  FaResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override public T convert(ResponseBody value) throws IOException {
    try {
      // charStream decodes with the charset from the response's Content-Type, or UTF-8 when none
      // is given.
      return adapter.read(gson.newJsonReader(value.charStream()));
    } finally {
      value.close();
    }
  }
}
