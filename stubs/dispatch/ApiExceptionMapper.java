// Stand-in for Play services' default API exception mapper, under the name the code uses.
package dispatch;

public final class ApiExceptionMapper {
    public ApiExceptionMapper(int kind) {
    }
}
