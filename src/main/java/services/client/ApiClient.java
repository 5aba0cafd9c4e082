package services.client;

import java.util.Set;

import remote.ClientCallback;

/**
 * Connection contract for a remote service client; isConnected reports the current state.
 */
public interface ApiClient {
    Set getScopes();

    void setAccountName(String str);

    int getMinApkVersion();

    void getRemoteService(ClientCallback iAccountAccessor, Set set);

    void disconnect();

    boolean isConnected();
}
