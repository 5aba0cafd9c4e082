package services.client;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        // A null d yields a message ending in ": ", and status must not be null.
        super(status.c + ": " + (status.d == null ? "" : status.d));
        this.status = status;
    }
}
