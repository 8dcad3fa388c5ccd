/*
 * Declares Retrofit suspend endpoints for sessions and devices: verifying a gateway token, reading
 * the signed-in user, logging out, and registering or unregistering a device.
 */
package app.api;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import ru.lorlavel.app.data.model.RegisterDeviceRequest;
import ru.lorlavel.app.data.model.RegisterDeviceResponse;
import ru.lorlavel.app.data.model.UnregisterDeviceRequest;
import ru.lorlavel.app.data.model.User;
import ru.lorlavel.app.data.model.VerifyGatewayTokenRequest;
import ru.lorlavel.app.data.model.VerifyGatewayTokenResponse;

public interface AuthApiService {

    @POST("api/auth/verify-gateway-token")
    Object verifyGatewayToken(@Body VerifyGatewayTokenRequest body, Continuation<? super VerifyGatewayTokenResponse> $completion);

    @GET("api/auth/check")
    Object getCurrentUser(Continuation<? super User> $completion);

    @POST("api/auth/logout")
    Object logout(Continuation<? super Unit> $completion);

    @POST("api/devices")
    Object registerDevice(@Body RegisterDeviceRequest body, Continuation<? super RegisterDeviceResponse> $completion);

    /**
     * Unregistering is a POST to its own path carrying UnregisterDeviceRequest in the body, not a
     * DELETE on api/devices.
     */
    @POST("api/devices/unregister")
    Object unregisterDevice(@Body UnregisterDeviceRequest body, Continuation<? super Unit> $completion);
}
