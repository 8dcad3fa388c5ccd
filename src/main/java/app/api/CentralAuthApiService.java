/*
 * Declares two Retrofit suspend POSTs under api/central-auth. Checking servers and refreshing
 * tokens both decode into CheckServersResponse, so one type handles either reply.
 */
package app.api;

import retrofit2.http.Body;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

import ru.lorlavel.app.data.model.CheckServersRequest;
import ru.lorlavel.app.data.model.CheckServersResponse;
import ru.lorlavel.app.data.model.RefreshTokensRequest;

public interface CentralAuthApiService {

    @POST("api/central-auth/check-servers")
    Object checkServers(@Body CheckServersRequest body, Continuation<? super CheckServersResponse> $completion);

    @POST("api/central-auth/refresh-tokens")
    Object refreshTokens(@Body RefreshTokensRequest body, Continuation<? super CheckServersResponse> $completion);
}
