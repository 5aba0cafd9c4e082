// Stand-in for WorkManager's Data, under the shrunk name the app uses: b is the log tag and b(data)
// serialises the values, refusing more than 10240 bytes.
package d2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

public final class g_2 {
    public static final String b = "WM-Data";

    public final Map<String, Object> values;

    public g_2(Map<String, ?> values) {
        this.values = new HashMap<>(values);
    }

    public static byte[] b(g_2 data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ObjectOutputStream objectOut = new ObjectOutputStream(out)) {
            objectOut.writeInt(data.values.size());
            for (Map.Entry<String, Object> entry : data.values.entrySet()) {
                objectOut.writeUTF(entry.getKey());
                objectOut.writeObject(entry.getValue());
            }
        } catch (IOException e) {
            throw new IllegalStateException("Error in Data#toByteArray", e);
        }
        if (out.size() > 10240) {
            throw new IllegalStateException("Data cannot occupy more than 10240 bytes when serialized");
        }
        return out.toByteArray();
    }
}
