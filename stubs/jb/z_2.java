// Stand-in for Retrofit's HTTP call, under the shrunk name the app uses: c turns the raw HTTP
// response into the call's response.
package jb;

import java.io.IOException;

import okhttp3.Response;

public abstract class z_2 {
    public abstract r0_2 c(Response rawResponse) throws IOException;
}
