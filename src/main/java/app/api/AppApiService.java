/*
 * Declares the Retrofit endpoints for the app's main back end: tasks, messenger, schedule, staff,
 * dashboard, notifications, store balance, certification, daily reports, hookah shelf, guests,
 * onboarding, uploads and Telegram sending. Every method takes a Continuation as its last
 * parameter and returns Object, which is the shape Retrofit treats as a Kotlin suspend call, so
 * Kotlin callers simply await the decoded result. Paths without a leading slash resolve against
 * the base URL of the Retrofit instance that builds this interface. Methods marked @Url instead
 * take the address from the caller. Nullable query parameters are dropped from the URL when null,
 * while primitive ones are always sent.
 */
package app.api;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import ru.lorlavel.app.data.model.AddCommentRequest;
import ru.lorlavel.app.data.model.AddParticipantRequest;
import ru.lorlavel.app.data.model.CertificationData;
import ru.lorlavel.app.data.model.CertificationForm;
import ru.lorlavel.app.data.model.CertificationResult;
import ru.lorlavel.app.data.model.CertificationUserSubmission;
import ru.lorlavel.app.data.model.Checklist;
import ru.lorlavel.app.data.model.ChecklistPhotoUploadResponse;
import ru.lorlavel.app.data.model.ColleagueMarks;
import ru.lorlavel.app.data.model.Conversation;
import ru.lorlavel.app.data.model.CreateConversationRequest;
import ru.lorlavel.app.data.model.CreateTaskRequest;
import ru.lorlavel.app.data.model.CreateUnavailabilityRequest;
import ru.lorlavel.app.data.model.DashboardWidgetsResponse;
import ru.lorlavel.app.data.model.Employee;
import ru.lorlavel.app.data.model.EmployeeCustomization;
import ru.lorlavel.app.data.model.EverydayFileUploadResponse;
import ru.lorlavel.app.data.model.EverydayReport;
import ru.lorlavel.app.data.model.GoListCurrent;
import ru.lorlavel.app.data.model.GuestCardResponse;
import ru.lorlavel.app.data.model.GuestSearchResponse;
import ru.lorlavel.app.data.model.HookahCategory;
import ru.lorlavel.app.data.model.HookahOrderRequest;
import ru.lorlavel.app.data.model.HookahShelfBrands;
import ru.lorlavel.app.data.model.HookahShelfCatalog;
import ru.lorlavel.app.data.model.HookahShelfItemResponse;
import ru.lorlavel.app.data.model.HookahShelfLog;
import ru.lorlavel.app.data.model.HookahShelfNameCheck;
import ru.lorlavel.app.data.model.HookahShelfResponse;
import ru.lorlavel.app.data.model.HookahShelfScan;
import ru.lorlavel.app.data.model.ImageUploadResponse;
import ru.lorlavel.app.data.model.ItemSupplier;
import ru.lorlavel.app.data.model.LoadReportFieldRequest;
import ru.lorlavel.app.data.model.LoadReportFieldResponse;
import ru.lorlavel.app.data.model.MarkReadRequest;
import ru.lorlavel.app.data.model.Message;
import ru.lorlavel.app.data.model.MessagesWindow;
import ru.lorlavel.app.data.model.MessengerSearchPage;
import ru.lorlavel.app.data.model.MessengerUser;
import ru.lorlavel.app.data.model.MySalaryResponse;
import ru.lorlavel.app.data.model.NewsPost;
import ru.lorlavel.app.data.model.OnboardingArticle;
import ru.lorlavel.app.data.model.OnboardingFolder;
import ru.lorlavel.app.data.model.OnboardingPinRequest;
import ru.lorlavel.app.data.model.OnboardingPinResponse;
import ru.lorlavel.app.data.model.PermissionCheckResponse;
import ru.lorlavel.app.data.model.PlanResponse;
import ru.lorlavel.app.data.model.Position;
import ru.lorlavel.app.data.model.PushNotification;
import ru.lorlavel.app.data.model.ReportSubmission;
import ru.lorlavel.app.data.model.SalaryAxisName;
import ru.lorlavel.app.data.model.Schedule;
import ru.lorlavel.app.data.model.ScheduleMessageRequest;
import ru.lorlavel.app.data.model.ScheduledMessage;
import ru.lorlavel.app.data.model.ScheduledMessagesResponse;
import ru.lorlavel.app.data.model.SendMessageRequest;
import ru.lorlavel.app.data.model.SetChecklistItemRequest;
import ru.lorlavel.app.data.model.SettingsResponse;
import ru.lorlavel.app.data.model.SlpStatus;
import ru.lorlavel.app.data.model.StoreBalanceResponse;
import ru.lorlavel.app.data.model.StoreOrderRequest;
import ru.lorlavel.app.data.model.StoreOrderResult;
import ru.lorlavel.app.data.model.SubmitCertificationRequest;
import ru.lorlavel.app.data.model.SubmitChecklistRequest;
import ru.lorlavel.app.data.model.SubmitReportRequest;
import ru.lorlavel.app.data.model.Task;
import ru.lorlavel.app.data.model.TaskChecklistResponse;
import ru.lorlavel.app.data.model.TaskGroup;
import ru.lorlavel.app.data.model.TaskPriority;
import ru.lorlavel.app.data.model.TaskStats;
import ru.lorlavel.app.data.model.TaskStatus;
import ru.lorlavel.app.data.model.Unavailability;
import ru.lorlavel.app.data.model.UnreadCountResponse;
import ru.lorlavel.app.data.model.UpdateScheduledRequest;
import ru.lorlavel.app.data.model.WidgetLayoutRequest;
import ru.lorlavel.app.data.model.WidgetLayoutResponse;

/**
 * Methods whose result is a model type throw retrofit2.HttpException on a non-2xx status. The two
 * typed as Response<...> hand the status back for the caller to inspect instead. A Unit result
 * means the reply body is not decoded, so only success or failure is reported.
 */
public interface AppApiService {

    // --- Tasks ---
    @GET("api/tasks")
    Object getTasks(
        @Query("groupId") Integer groupId,
        @Query("statusId") Integer statusId,
        @Query("priorityId") Integer priorityId,
        @Query("assignedToId") Integer assignedToId,
        @Query("isArchived") Boolean isArchived,
        @Query("view") String view,
        Continuation<? super List<Task>> $completion
    );

    /**
     * getTasks above sends only its non-null filters, so calling it with all six null requests
     * plain api/tasks. This method fetches one task, and the int id is written into the path as
     * text, so 42 gives api/tasks/42.
     */
    @GET("api/tasks/{id}")
    Object getTask(@Path("id") int id, Continuation<? super Task> $completion);

    @POST("api/tasks")
    Object createTask(@Body CreateTaskRequest body, Continuation<? super Task> $completion);

    /**
     * Takes a free-form JsonObject instead of a request model, so the caller decides which fields
     * go into the PUT body; the reply is decoded into the updated Task.
     */
    @PUT("api/tasks/{id}")
    Object updateTask(@Path("id") int id, @Body JsonObject body, Continuation<? super Task> $completion);

    /**
     * Returns Response<Unit> rather than Unit, so a non-2xx status does not throw and the caller
     * must check isSuccessful() itself.
     */
    @DELETE("api/tasks/{id}")
    Object deleteTask(@Path("id") int id, Continuation<? super Response<Unit>> $completion);

    /**
     * Replies with the whole Task, not just the new comment, so a caller can replace its copy of
     * the task with the result.
     */
    @POST("api/tasks/{id}/comments")
    Object addTaskComment(@Path("id") int id, @Body AddCommentRequest body, Continuation<? super Task> $completion);

    /**
     * PATCH changes one checklist entry described by SetChecklistItemRequest; unlike
     * addTaskComment, the reply is a TaskChecklistResponse rather than the full Task.
     */
    @PATCH("api/tasks/{id}/checklist")
    Object updateTaskChecklistItem(@Path("id") int id, @Body SetChecklistItemRequest body, Continuation<? super TaskChecklistResponse> $completion);

    /**
     * The status, priority and group lists take no parameters and decode into lists of their model
     * types.
     */
    @GET("api/tasks/statuses")
    Object getTaskStatuses(Continuation<? super List<TaskStatus>> $completion);

    @GET("api/tasks/priorities")
    Object getTaskPriorities(Continuation<? super List<TaskPriority>> $completion);

    @GET("api/tasks/groups")
    Object getTaskGroups(Continuation<? super List<TaskGroup>> $completion);

    @GET("api/tasks/stats")
    Object getTaskStats(Continuation<? super TaskStats> $completion);

    // --- Messenger ---
    @GET("api/messenger/conversations")
    Object getConversations(Continuation<? super List<Conversation>> $completion);

    /**
     * topicId is optional: when null the request is plain api/messenger/conversations/{id}, and
     * when it is 7 the URL gains ?topicId=7.
     */
    @GET("api/messenger/conversations/{id}")
    Object getConversation(@Path("id") int id, @Query("topicId") Integer topicId, Continuation<? super Conversation> $completion);

    @POST("api/messenger/conversations")
    Object createConversation(@Body CreateConversationRequest body, Continuation<? super Conversation> $completion);

    /**
     * Returns Unit, so only completion or an exception comes back; to see the new participant, the
     * conversation has to be fetched again.
     */
    @POST("api/messenger/conversations/{id}/participants")
    Object addConversationParticipant(@Path("id") int id, @Body AddParticipantRequest body, Continuation<? super Unit> $completion);

    /**
     * Shares its path with getMessagesWindow but pages with before and limit. limit is a primitive
     * and always sent, while before is omitted when null. The reply stays a raw JsonElement for
     * the caller to interpret.
     */
    @GET("api/messenger/conversations/{id}/messages")
    Object getConversationMessages(
        @Path("id") int id,
        @Query("topicId") Integer topicId,
        @Query("before") Integer before,
        @Query("limit") int limit,
        Continuation<? super JsonElement> $completion
    );

    /**
     * Same endpoint as getConversationMessages, but it selects messages by cursor, after or
     * around. Each of these is omitted when null, and the reply is decoded into MessagesWindow.
     */
    @GET("api/messenger/conversations/{id}/messages")
    Object getMessagesWindow(
        @Path("id") int id,
        @Query("topicId") Integer topicId,
        @Query("cursor") Integer cursor,
        @Query("after") Integer after,
        @Query("around") Integer around,
        Continuation<? super MessagesWindow> $completion
    );

    /**
     * q is URL-encoded by Retrofit. conversationId and topicId narrow the search only when
     * non-null, and offset, a primitive, is always sent, for example offset=0.
     */
    @GET("api/messenger/search")
    Object searchMessenger(
        @Query("q") String q,
        @Query("conversationId") Integer conversationId,
        @Query("topicId") Integer topicId,
        @Query("offset") int offset,
        Continuation<? super MessengerSearchPage> $completion
    );

    @POST("api/messenger/messages")
    Object sendMessage(@Body SendMessageRequest body, Continuation<? super Message> $completion);

    /**
     * Identifies what was read through a request body, unlike markTopicRead below, which takes
     * only the topic id in the path and sends no body.
     */
    @POST("api/messenger/mark-read")
    Object markMessengerRead(@Body MarkReadRequest body, Continuation<? super Unit> $completion);

    @POST("api/messenger/topics/{id}/read")
    Object markTopicRead(@Path("id") int id, Continuation<? super Unit> $completion);

    /**
     * conversationId is a primitive and always sent, while topicId is added only when non-null.
     */
    @GET("api/messenger/scheduled")
    Object getScheduledMessages(
        @Query("conversationId") int conversationId,
        @Query("topicId") Integer topicId,
        Continuation<? super ScheduledMessagesResponse> $completion
    );

    @POST("api/messenger/scheduled")
    Object scheduleMessage(@Body ScheduleMessageRequest body, Continuation<? super ScheduledMessage> $completion);

    /**
     * POST with no body: the path id picks the scheduled message, and the reply is the Message
     * that results from sending it.
     */
    @POST("api/messenger/scheduled/{id}/send")
    Object sendScheduledMessage(@Path("id") int id, Continuation<? super Message> $completion);

    @DELETE("api/messenger/scheduled/{id}")
    Object deleteScheduledMessage(@Path("id") int id, Continuation<? super Unit> $completion);

    /**
     * PATCH with UpdateScheduledRequest edits a pending scheduled message and returns it as
     * updated.
     */
    @PATCH("api/messenger/scheduled/{id}")
    Object updateScheduledMessage(@Path("id") int id, @Body UpdateScheduledRequest body, Continuation<? super ScheduledMessage> $completion);

    @GET("api/messenger/users")
    Object getMessengerUsers(Continuation<? super List<MessengerUser>> $completion);

    @GET("api/messenger/unread-count")
    Object getUnreadCount(Continuation<? super UnreadCountResponse> $completion);

    // --- Schedule ---
    @GET("api/schedule")
    Object getSchedule(@Query("from") String from, @Query("to") String to, Continuation<? super List<Schedule>> $completion);

    // --- Employees & Positions ---
    @GET("api/employees")
    Object getEmployees(Continuation<? super List<Employee>> $completion);

    @GET("api/positions")
    Object getPositions(Continuation<? super List<Position>> $completion);

    @GET("api/settings")
    Object getSettings(Continuation<? super SettingsResponse> $completion);

    /**
     * All three query values are Strings and any null one is omitted, so a caller can send month
     * alone or a start and end pair.
     */
    @GET("api/salaries/my-salary")
    Object getMySalary(@Query("month") String month, @Query("start") String start, @Query("end") String end, Continuation<? super MySalaryResponse> $completion);

    /**
     * No path in the annotation: the caller passes the address in url, and a relative one is
     * resolved against the base URL.
     */
    @GET
    Object getSalaryAxisNames(@Url String url, Continuation<? super List<SalaryAxisName>> $completion);

    // --- Checklists ---
    @GET("api/checklists")
    Object getChecklists(Continuation<? super List<Checklist>> $completion);

    /**
     * Returns Unit, so a successful submission yields no data, only completion.
     */
    @POST("api/checklists/submit")
    Object submitChecklist(@Body SubmitChecklistRequest body, Continuation<? super Unit> $completion);

    // --- Dashboard widgets ---
    @GET("api/dashboard/widgets")
    Object getDashboardWidgets(Continuation<? super DashboardWidgetsResponse> $completion);

    /** The widget definitions, the same list as getDashboardWidgets. */
    @GET("api/dashboard/widgets")
    Object getWidgetList(Continuation<? super DashboardWidgetsResponse> $completion);

    @GET("api/dashboard/customization")
    Object getDashboardCustomization(Continuation<? super EmployeeCustomization> $completion);

    /**
     * Sends the layout in one PUT body and decodes the reply into WidgetLayoutResponse.
     */
    @PUT("api/dashboard/widgets/layout")
    Object updateDashboardWidgetLayout(@Body WidgetLayoutRequest body, Continuation<? super WidgetLayoutResponse> $completion);

    // --- Push notifications ---
    @GET("api/push")
    Object getPushNotifications(@Query("limit") int limit, @Query("offset") int offset, Continuation<? super List<PushNotification>> $completion);

    /**
     * POST with no body. The paging of getPushNotifications above uses primitive limit and offset,
     * so both are always in its URL, for example limit=20&offset=40.
     */
    @POST("api/push/read-all")
    Object markAllPushRead(Continuation<? super Unit> $completion);

    /**
     * Marks a single notification under the api/notifications prefix, not api/push, with the id in
     * the path.
     */
    @POST("api/notifications/read/{id}")
    Object markNotificationRead(@Path("id") int id, Continuation<? super Unit> $completion);

    // --- Plan & Unavailability ---
    @GET("api/plan")
    Object getPlan(@Query("from") String from, @Query("to") String to, Continuation<? super PlanResponse> $completion);

    /**
     * employeeId is omitted when null. from and to go out as the caller's own strings, with no
     * date formatting here.
     */
    @GET("api/unavailability")
    Object getUnavailability(@Query("from") String from, @Query("to") String to, @Query("employeeId") Integer employeeId, Continuation<? super List<Unavailability>> $completion);

    /**
     * The POST reply is a list of Unavailability entries rather than a single created one.
     */
    @POST("api/unavailability")
    Object createUnavailability(@Body CreateUnavailabilityRequest body, Continuation<? super List<Unavailability>> $completion);

    @DELETE("api/unavailability/{id}")
    Object deleteUnavailability(@Path("id") int id, Continuation<? super Unit> $completion);

    /**
     * Decodes into ColleagueMarks for the given from and to range.
     */
    @GET("api/unavailability/colleagues")
    Object getColleagueUnavailability(@Query("from") String from, @Query("to") String to, Continuation<? super ColleagueMarks> $completion);

    // --- Store orders ---
    @POST("api/iiko/store-balance")
    Object refreshStoreBalance(Continuation<? super StoreBalanceResponse> $completion);

    /**
     * Same path as refreshStoreBalance above, differing only in HTTP method, GET here and POST
     * there; both decode StoreBalanceResponse.
     */
    @GET("api/iiko/store-balance")
    Object getStoreBalance(Continuation<? super StoreBalanceResponse> $completion);

    /**
     * The reply is a JSON object whose keys become the map's String keys, with each value decoded
     * into ItemSupplier; an empty object gives an empty map.
     */
    @GET("api/iiko/store-balance/item-suppliers")
    Object getItemSuppliers(Continuation<? super Map<String, ItemSupplier>> $completion);

    @POST("api/store-orders")
    Object createStoreOrder(@Body StoreOrderRequest body, Continuation<? super StoreOrderResult> $completion);

    // --- Certification ---
    @GET("api/certification")
    Object getCertificationForms(Continuation<? super List<CertificationForm>> $completion);

    @GET("api/certification/dashboard")
    Object getCertificationDashboard(Continuation<? super CertificationData> $completion);

    @GET("api/certification/submissions/user")
    Object getUserCertificationSubmissions(Continuation<? super List<CertificationUserSubmission>> $completion);

    @GET("api/certification/submissions/user-results")
    Object getUserCertificationResults(Continuation<? super List<CertificationResult>> $completion);

    /**
     * The certification id goes in the path and the answers in the body; the reply is decoded as
     * the CertificationResult.
     */
    @POST("api/certification/{id}/submit")
    Object submitCertification(@Path("id") int id, @Body SubmitCertificationRequest body, Continuation<? super CertificationResult> $completion);

    // --- Everyday reports ---
    @GET("api/everyday-reports/submissions")
    Object getEverydayReportSubmissions(Continuation<? super List<ReportSubmission>> $completion);

    @GET("api/everyday-reports/user")
    Object getUserEverydayReports(Continuation<? super List<EverydayReport>> $completion);

    /**
     * A POST used to load one report field's data, with the request carried in the body rather
     * than in query parameters.
     */
    @POST("api/everyday-reports/load-field")
    Object loadReportField(@Body LoadReportFieldRequest body, Continuation<? super LoadReportFieldResponse> $completion);

    /**
     * Returns Unit, so only completion or an exception comes back.
     */
    @POST("api/everyday-reports/submissions")
    Object submitEverydayReport(@Body SubmitReportRequest body, Continuation<? super Unit> $completion);

    // --- News ---
    @GET("api/news")
    Object getNews(Continuation<? super List<NewsPost>> $completion);

    // --- SLP & Golist ---
    @GET("api/slp/status")
    Object getSlpStatus(Continuation<? super SlpStatus> $completion);

    @GET("api/golists/current")
    Object getCurrentGoList(Continuation<? super GoListCurrent> $completion);

    // --- Permissions ---
    @GET("api/resources/check")
    Object checkResourcePermission(@Query("code") String code, Continuation<? super PermissionCheckResponse> $completion);

    // --- Hookah ---
    @GET("api/hookah/categories")
    Object getHookahCategories(Continuation<? super List<HookahCategory>> $completion);

    /**
     * The reply is kept as a raw JsonObject, and the caller reads whatever fields it needs.
     */
    @POST("api/hookah/orders")
    Object createHookahOrder(@Body HookahOrderRequest body, Continuation<? super JsonObject> $completion);

    // --- Hookah shelf ---
    @GET("api/hookah-shelf")
    Object getHookahShelf(Continuation<? super HookahShelfResponse> $completion);

    /**
     * Same URL as getHookahShelf with q added. When q is null the two requests are identical and
     * differ only in the type the reply is decoded into.
     */
    @GET("api/hookah-shelf")
    Object getHookahShelfCatalog(@Query("q") String q, Continuation<? super HookahShelfCatalog> $completion);

    /**
     * The query string is fixed in the annotation, so this always sends view=log and limit=150,
     * and neither can be changed per call.
     */
    @GET("api/hookah-shelf?view=log&limit=150")
    Object getHookahShelfLog(Continuation<? super HookahShelfLog> $completion);

    /**
     * Fixed view=brands query on the shared hookah-shelf path.
     */
    @GET("api/hookah-shelf?view=brands")
    Object getHookahShelfBrands(Continuation<? super HookahShelfBrands> $completion);

    /**
     * These four POSTs share one URL and take a free-form Map body. The map's contents distinguish
     * the operations, and each method only fixes the type the reply is decoded into, or discards
     * the reply in submitHookahShelfAction.
     */
    @POST("api/hookah-shelf")
    Object updateHookahShelfItem(@Body Map<String, Object> body, Continuation<? super HookahShelfItemResponse> $completion);

    @POST("api/hookah-shelf")
    Object scanHookahShelf(@Body Map<String, Object> body, Continuation<? super HookahShelfScan> $completion);

    @POST("api/hookah-shelf")
    Object checkHookahShelfName(@Body Map<String, Object> body, Continuation<? super HookahShelfNameCheck> $completion);

    @POST("api/hookah-shelf")
    Object submitHookahShelfAction(@Body Map<String, Object> body, Continuation<? super Unit> $completion);

    // --- Guests & onboarding ---
    @GET("api/guests")
    Object getGuestCard(@Query("guestId") String guestId, Continuation<? super GuestCardResponse> $completion);

    /**
     * Same path as getGuestCard. The two differ only in the query key, guestId there and query
     * here, and in the reply type.
     */
    @GET("api/guests")
    Object searchGuests(@Query("query") String query, Continuation<? super GuestSearchResponse> $completion);

    @GET("api/onboarding/articles")
    Object getOnboardingArticles(Continuation<? super List<OnboardingArticle>> $completion);

    @GET("api/onboarding/folders")
    Object getOnboardingFolders(Continuation<? super List<OnboardingFolder>> $completion);

    /**
     * PUT with the article id in the path and OnboardingPinRequest as body; the reply is
     * OnboardingPinResponse.
     */
    @PUT("api/onboarding/articles/{id}/pin")
    Object pinOnboardingArticle(@Path("id") int id, @Body OnboardingPinRequest body, Continuation<? super OnboardingPinResponse> $completion);

    // --- Image upload ---
    @Multipart
    @POST("api/uploads/image")
    Object uploadImage(@Part MultipartBody.Part image, Continuation<? super ImageUploadResponse> $completion);

    @Multipart
    @POST("api/uploads/task-image")
    Object uploadTaskImage(@Part MultipartBody.Part image, Continuation<? super ImageUploadResponse> $completion);

    @Multipart
    @POST("api/uploads/checklist-photo")
    Object uploadChecklistPhoto(@Part MultipartBody.Part photo, Continuation<? super ChecklistPhotoUploadResponse> $completion);

    /**
     * Sends two parts. One is the file, named by the caller. The other is maxFileSizeMb, a named
     * text part the caller builds as a RequestBody, for example from the string 10.
     */
    @Multipart
    @POST("api/uploads/everyday-file")
    Object uploadEverydayFile(
        @Part MultipartBody.Part file,
        @Part("maxFileSizeMb") RequestBody maxFileSizeMb,
        Continuation<? super EverydayFileUploadResponse> $completion
    );

    @GET
    @Streaming
    Object downloadFile(@Url String url, Continuation<? super Response<ResponseBody>> $completion);

    // --- Telegram ---
    @Multipart
    @POST("api/telegram/send")
    Object sendTelegramMessage(@Part("message") RequestBody message, Continuation<? super Unit> $completion);

    /**
     * Same endpoint as sendTelegramMessage. This multipart form carries a document part, named by
     * the caller, plus a caption text part.
     */
    @Multipart
    @POST("api/telegram/send")
    Object sendTelegramDocument(
        @Part MultipartBody.Part document,
        @Part("caption") RequestBody caption,
        Continuation<? super Unit> $completion
    );

    /**
     * Also the same endpoint. It sends the photo only as a URL in a text part named photoUrl, with
     * a caption, so no image bytes are uploaded.
     */
    @Multipart
    @POST("api/telegram/send")
    Object sendTelegramPhoto(
        @Part("photoUrl") RequestBody photoUrl,
        @Part("caption") RequestBody caption,
        Continuation<? super Unit> $completion
    );
}
