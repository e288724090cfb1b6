/*
 * Converts an object to another type by round-tripping it through Gson JSON.
 */
package com.vn.fa.base.data.net.request;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

public class JsonToModelMapper {
    public static Object transform(Object responseModel, Type clazz) {
        String json = new Gson().toJson(responseModel);

        if (clazz != null) {
            try {
                return new Gson().fromJson(json, clazz);
            } catch (JsonSyntaxException ex) {
                ex.printStackTrace();
                // Parse failures print the stack trace and yield null, as does a null target type.
                return null;
            }
        }

        return null;
    }
}
