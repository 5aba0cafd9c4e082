// Stand-in for Retrofit's Callback, under the shrunk name the app uses: a is the failure, b the
// response of a call.
package jb;

public interface g_2 {
    void a(z_2 call, Throwable failure);

    void b(z_2 call, r0_2 response);
}
