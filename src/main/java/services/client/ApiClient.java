/*
 * Interface for a client that binds to a remote service with an account and a scope set, and can
 * report and end its connection.
 */
package services.client;

import java.util.Set;

import com.google.android.gms.common.internal.IAccountAccessor;

public interface ApiClient {
    Set getScopes();

    void setAccountName(String str);

    int getMinApkVersion();

    void getRemoteService(IAccountAccessor iAccountAccessor, Set set);

    void disconnect();

    boolean isConnected();
}
