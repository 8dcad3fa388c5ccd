/*
 * Static holder for the DataStore preference keys, built once when the class is loaded. The two
 * Long keys, data_revision and session_expires, are made directly with the Preferences.Key
 * constructor. The eight String keys come from P3_2.a with their name strings.
 */
package ru.lorlavel.app.data.local.preferences;

import androidx.datastore.preferences.core.Preferences;
import com.google.android.gms.internal.mlkit_vision_common.P3_2;

public abstract class PreferenceKeys {

    public static final Preferences.Key<Long> dataRevision;
    public static final Preferences.Key<String> baseUrl;
    public static final Preferences.Key<String> serverId;
    public static final Preferences.Key<String> serverName;
    public static final Preferences.Key<String> userJson;
    public static final Preferences.Key<Long> sessionExpires;
    public static final Preferences.Key<String> fcmToken;
    public static final Preferences.Key<String> servers;
    public static final Preferences.Key<String> recentServers;
    public static final Preferences.Key<String> dashCustomization;

    static {
        dataRevision = new Preferences.Key("data_revision");
        baseUrl = P3_2.a("base_url");
        serverId = P3_2.a("server_id");
        serverName = P3_2.a("server_name");
        userJson = P3_2.a("user_json");
        sessionExpires = new Preferences.Key("session_expires");
        fcmToken = P3_2.a("fcm_token");
        servers = P3_2.a("servers");
        recentServers = P3_2.a("recent_servers");
        dashCustomization = P3_2.a("dash_customization");
    }
}
