// Stand-in for a Google Mobile Ads ad response (request and response parts), under the shrunk name the app uses.
package app.ads3;

public final class AdResponse {
    public Request requestData;
    public Response responseData;

    public static final class Request {
        /** RequestDetails. */
        public Object contents;
    }

    public static final class Response {
        /** ResponseDetails. */
        public Object details;
    }
}
