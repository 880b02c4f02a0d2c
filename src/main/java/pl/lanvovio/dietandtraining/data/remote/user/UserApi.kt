/*
 * Retrofit interface for the user-account endpoints: the current user, registration, device
 * tokens, video-workout settings and the advertising ID. Form-encoded POSTs send each annotated
 * argument as a named form field. Methods returning Response<...> give callers the HTTP status and
 * headers as well as the body. UserService wraps every method here with its scheduler.
 */
package pl.lanvovio.dietandtraining.data.remote.user

import io.reactivex.Observable
import pl.lanvovio.dietandtraining.core.model.User
import pl.lanvovio.dietandtraining.core.model.wrapper.AdvertisingIdResponse
import pl.lanvovio.dietandtraining.core.model.wrapper.AuthTokenResponseWrapper
import pl.lanvovio.dietandtraining.core.model.wrapper.DeviceAddResponseWrapper
import pl.lanvovio.dietandtraining.core.model.wrapper.DeviceRemoveResponseWrapper
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface UserApi {

    @GET("user")
    fun getUser(): Observable<User>

    /**
     * isFemale and regulations go out as integers. UserService sends 1 or 0 for isFemale and
     * always 1 for regulations.
     */
    @FormUrlEncoded
    @POST("users")
    fun register(@Field("email") email: String,
                 @Field("plainPassword") password: String,
                 @Field("name") name: String,
                 @Field("isFemale") isFemale: Int,
                 @Field("regulations") regulations: Int): Observable<Response<AuthTokenResponseWrapper>>

    /**
     * Both fields are nullable, and Retrofit leaves a form field out when its value is null.
     */
    @FormUrlEncoded
    @POST("user/device")
    fun addDevice(@Field("deviceToken") token: String?, @Field("deviceName") deviceName: String?): Observable<DeviceAddResponseWrapper?>

    /** The session's token is passed in, so the removal still names the user once the logout has cleared the session. */
    @FormUrlEncoded
    @POST("user/device/remove")
    fun removeDevice(@Field("deviceToken") token: String, @Header("X-Authentication") session: String?): Observable<DeviceRemoveResponseWrapper>

    /**
     * The Connection:close header asks the server to close the connection after this response
     * instead of keeping it for reuse.
     */
    @FormUrlEncoded
    @Headers("Connection:close")
    @POST("user/video-workout/intensity")
    fun setVideoWorkoutIntensity(@Field("intensity") intensity: String): Observable<Response<Void>>

    /**
     * startDate is sent as the string the caller supplies. No date formatting happens here.
     */
    @FormUrlEncoded
    @Headers("Connection:close")
    @POST("user/video-workout/program")
    fun createVideoWorkoutProgram(@Field("programId") programId: Int, @Field("startDate") date: String, @Field("workoutDaysOfWeek") workoutDaysOfWeek: Int,
                                  @Field("intensity") intensity: String): Observable<Response<Void>>

    /**
     * The key and the ID travel together as two form fields in one request.
     */
    @FormUrlEncoded
    @POST("user/advertising")
    fun sendAdvertisingId(@Field("advertisingKey") key: String, @Field("advertisingId") advertisingId: String): Observable<AdvertisingIdResponse>

}
