/*
 * Declares Retrofit suspend calls whose whole address comes from the caller through @Url: an
 * absolute URL replaces the base URL, and a relative one resolves against it. Replies come back as
 * untyped JsonElement, and request bodies are plain maps serialised by the configured converter.
 */
package app.api;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

import com.google.gson.JsonElement;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * API для вызова произвольных путей.
 */
public interface DynamicApiService {

    @GET
    Object getDynamicUrl(@Url String url, Continuation<? super JsonElement> $completion);

    @POST
    Object postDynamicUrl(@Url String url, @Body Map<String, Object> body, Continuation<? super JsonElement> $completion);

    @PUT
    Object putDynamicUrl(@Url String url, @Body Map<String, Object> body, Continuation<? super JsonElement> $completion);

    /**
     * DELETE is the one call returning Unit, so its reply body is not decoded.
     */
    @DELETE
    Object deleteDynamicUrl(@Url String url, Continuation<? super Unit> $completion);

    @PATCH
    Object patchDynamicUrl(@Url String url, @Body Map<String, Object> body, Continuation<? super JsonElement> $completion);

    // The floor and messenger screens call GET and POST by these shorter names.

    @GET
    Object get(@Url String url, Continuation<? super JsonElement> $completion);

    /**
     * get and getJson send the same request as getDynamicUrl, and post sends the same request as
     * postDynamicUrl.
     */
    @GET
    Object getJson(@Url String url, Continuation<? super JsonElement> $completion);

    @POST
    Object post(@Url String url, @Body Map<String, Object> body, Continuation<? super JsonElement> $completion);
}
