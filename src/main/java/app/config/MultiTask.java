/*
 * Bundles many small roles into one class: each constructor sets kind and puts its state into the
 * untyped fields primary and secondary, and a caller may then use only the methods that cast those
 * fields to the types that constructor stored. The roles include a SharedPreferences reader and
 * writer, a keyed registry of BindingEntry lists searched by type, a Gson body converter,
 * reflective object creation, a cached Play services availability check, a Retrofit weather client
 * with an appId query map and a labelled toString builder. Only newInstance and toString branch on
 * kind, so a mismatched call fails at a cast or on a null field.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.util.SparseIntArray;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.UnsafeAllocator;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import ui.widgets.h_2;

import app.ads.z_2;

import e9.p_2;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Reader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jb.g_2;
import jb.k_2;
import jb.r0_2;

import app.ads3.bk;
import app.ads3.n5_2;
import app.ads3.p5_2;

import network.ApiClient;

import o0.r1_2;
import o0.s_2;

import okhttp3.Response;
import okhttp3.ResponseBody;

import q6.f1_2;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import s6.e0_2;
import s6.r_2;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.internal.Preconditions;
import s8.u0_2;
import s8.w0_2;
import s8.x0_2;

import weather.WeatherApi;

public final class MultiTask implements z_2, n5_2, v6.b_2, v6.d_2, h_2, s_2, w0_2, p_2, db.a_2, k_2 {
	/**
	 * Role-specific state whose runtime type is fixed by the constructor that ran; every method
	 * casts it back.
	 */
	public Object primary;
	public Object secondary;
	public final int kind;

	/**
	 * Goes through the (Object, Object, int) constructor, so bk(17) lands in secondary and the
	 * plain bk in primary, with kind 8.
	 */
	public static MultiTask create() {
		return new MultiTask(new bk(17), new bk(), 8);
	}
	/**
	 * Adds "key=value" to the kind-13 list that toString joins; for example key "id" with value 5
	 * adds "id=5".
	 */
	public void appendEntry(Object value, String key) {
		((List)primary).add(key + "=" + value);
	}

	/**
	 * Passes e0_2.j a message with the URL from primary and the error text, then calls b with null
	 * on the callback in secondary.
	 */
	@Override
	public void b(p5_2 error) {
		String errorStr = error.toString();
        e0_2.j("Failed to load URL: " +
                ((String)primary) + "\n" + errorStr);
        ((r_2) secondary).b(null);
	}

	/**
	 * Anything thrown by the g_2 callback goes to e4.c_2.y and is printed, not rethrown, so
	 * handleResponse's failure path cannot throw back to its caller.
	 */
	public void notifyFailure(Throwable throwable) {
		try {
			((g_2) primary).a(((jb.z_2)secondary), throwable);
		} catch (Throwable t) {
			e4.c_2.y(t);
			t.printStackTrace();
		}
	}

	@Override
	public Object d() {
		try {
			// Gson's UnsafeAllocator builds the class in primary without running any constructor,
			// so its fields keep default values.
			return UnsafeAllocator.INSTANCE.newInstance(((Class<?>)primary));
		}
		catch(Exception e) {
			throw new RuntimeException("Unable to create instance of " + ((Class<?>)primary) + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
		}
	}

	public Boolean getBoolean(String s) {
		// Reads from the preferences file opened by the Context constructor; a missing key reads
		// as false.
		return ((SharedPreferences)secondary).getBoolean(s, false);
	}

	@Override
	public Object f(Object value) throws IOException {
		ResponseBody body = (ResponseBody)value;
		Gson gson = (Gson)primary;
		// The body builds its character reader once and keeps it.
		Reader reader = body.charStream();

		// Fails fast with a NullPointerException when primary holds no Gson; the Gson itself is
		// not used further.
		gson.getClass();
		JsonReader jsonReader = new JsonReader(reader);
		// In strict mode, non-standard JSON such as unquoted names makes read throw instead of
		// being accepted.
		jsonReader.setLenient(false);
		try {
			Object result = ((TypeAdapter)secondary).read(jsonReader);
			// A second value after the first, as in {"a":1}{"b":2}, leaves a token other than
			// END_DOCUMENT, so the body is rejected even though the first value was read.
			if(jsonReader.peek() != JsonToken.END_DOCUMENT) {
				throw new JsonIOException("JSON document was not fully consumed.");
			}

			return result;
		}
		finally {
			// Runs whether reading succeeded or threw, so the body is closed either way.
			body.close();
		}
	}

	/**
	 * Records s in the ordered key list at most once, then returns the live list stored for s,
	 * creating and storing an empty ArrayList on first use. findTypes casts its items to
	 * BindingEntry. It locks on the instance, as findTypes does, so the key list and the map
	 * change together.
	 */
	public synchronized List getOrCreateList(String s) {
		if(!((List<String>)primary).contains(s)) {
			((List<String>)primary).add(s);
		}

		List list = (List)((Map<String, List>)secondary).get(s);
		if(list == null) {
			list = new ArrayList();
			((Map<String, List>)secondary).put(s, list);
		}

		return list;
	}

	/**
	 * Walks the keys in registration order and collects each implType whose rawType accepts
	 * componentType and which is itself a subtype of type. For example, an entry (Object,
	 * ArrayList) matches componentType String with type List, and ArrayList is added once even
	 * when several keys hold it.
	 */
	public synchronized ArrayList findTypes(Class<?> componentType, Class<?> type) {
		ArrayList result;
        result = new ArrayList();
        for(Object o : (List) primary) {
            String key = (String) o;

            List entries = (List) ((Map) secondary).get(key);
            // A registered key with no list is skipped rather than dereferenced.
            if(entries == null) {
                continue;
            }

            for(Object entry : entries) {
                BindingEntry bindingEntry = (BindingEntry) entry;

                boolean matchesTypes = false;
                if(bindingEntry.rawType.isAssignableFrom(componentType) &&
                        type.isAssignableFrom(bindingEntry.implType)) {
                    matchesTypes = true;
                }

                if(matchesTypes && !result.contains(bindingEntry.implType)) {
                    result.add(bindingEntry.implType);
                }
            }
        }
        return result;
    }

	@Override
	public r1_2 i(View view, r1_2 insets) {
		// The bottom sheet's inset flags and fields, and its peek-height refresh, have no public
		// accessors, so nothing is applied. Insets come back unchanged, so they keep propagating
		// after this listener runs.
		return insets;
	}

	/**
	 * For each key named in the list in primary, keeps the entry from secondary's map d that has
	 * the largest a, keyed by the entry's c.a string. For example, entries for "k" with a = 2 and
	 * then a = 5 leave the a = 5 entry, and keys missing from the list are skipped.
	 */
	@Override
	public Object j() {
		x0_2 map = (x0_2) secondary;
		List list = (List) primary;
		// Fails fast with a NullPointerException when secondary is null.
		map.getClass();
		HashMap latestCodes = new HashMap();
        for(u0_2 entry : (Collection<u0_2>) map.d.values()) {
            String key = entry.c.a;

            if(!list.contains(key)) {
                continue;
            }

            u0_2 storedEntry = (u0_2) latestCodes.get(key);
            // Starting at -1 lets any entry with a of 0 or more win the first time its key
            // appears; because the comparison is strict, a tie keeps the earlier entry.
            int storedVersion = storedEntry == null ? -1 : storedEntry.a;

            if(storedVersion < entry.a) {
                latestCodes.put(key, entry);
            }
        }
        return latestCodes;
	}

	/**
	 * Passes the error to e0_2.j, then runs a window.postMessage script carrying the id from
	 * primary and the error text in the web view's b field, with no result callback.
	 */
	public void reportError(String error) {
		e0_2.j("Failed to generate query info for the tagging library, error: ".concat(String.valueOf(error)));
        String errorScript =
                String.format("window.postMessage({'paw_id': '%1$s', 'error': '%2$s'}, '*');",
                        ((String) primary), error);
        ((y6.a_2) secondary).b.evaluateJavascript(errorScript, null);
	}

	/**
	 * If conversion through secondary's c throws, notifyFailure runs and success is never
	 * signalled. If the success call to primary's b throws, the throwable is only recorded and
	 * printed, so one response never reaches both paths.
	 */
	public void handleResponse(Response rawResponse) {
		r0_2 response;
		try {
			response = ((jb.z_2)secondary).c(rawResponse);
		} catch (Throwable t) {
			e4.c_2.y(t);
			notifyFailure(t);
			return;
		}

		try {
			((g_2)primary).b(((jb.z_2)secondary), response);

			return;
		} catch (Throwable t) {
			e4.c_2.y(t);
			t.printStackTrace();
		}
	}

	/**
	 * Uses the single editor made by the Context constructor and commits synchronously after each
	 * put; b must not be null because it is unboxed.
	 */
	public void putBoolean(String s, Boolean b) {
		((SharedPreferences.Editor)primary).putBoolean(s, b.booleanValue());
		((SharedPreferences.Editor)primary).commit();
	}

	public void putString(String s, String s2) {
		((SharedPreferences.Editor)primary).putString(s, s2);
		((SharedPreferences.Editor)primary).commit();
	}

	/**
	 * Kind 22 invokes the ObjectInputStream newInstance(Class, Class) method stored by the
	 * reflective constructor with Object.class as the second class, then casts the result to the
	 * target class. Every other kind invokes the method in primary with the argument array in
	 * secondary, the layout that kind 23 stores. Reflection failures are wrapped in b1.p_2.
	 */
	@Override
	public Object newInstance() {
		switch (kind) {
			case 22: {
				try {
					return ((Class<?>)primary).cast(((Method)secondary).invoke(null, new Object[]{((Class<?>)primary), Object.class}));
				} catch (Exception e) {
					throw new b1.p_2(e);
				}
			}
			default: {
				try {
					return ((Method)primary).invoke(null, (Object[])secondary);
				}
				catch(Exception ex) {
					throw new b1.p_2(ex);
				}
			}
		}
	}
	/**
	 * Returns an availability result for the version number got, cached in primary under that
	 * number. On a miss, a cached larger version whose result is 0 (success) gives 0 without a
	 * service call; otherwise GoogleApiAvailabilityLight is asked. For example, with cache {20: 0}
	 * and got = 15 the result is 0 and the cache becomes {15: 0, 20: 0}. Every result is stored,
	 * failure codes included, and is returned for later calls with the same got.
	 */
	public int getPlayServicesVersion(Context context, f7.g_2 gmsRequestContext) {
		Preconditions.checkNotNull(context);
		Preconditions.checkNotNull(gmsRequestContext);
		int got = gmsRequestContext.c();
		// -1 marks a cache miss.
		int cachedVersion = ((SparseIntArray)primary).get(got, -1);
		if (cachedVersion == -1) {
			cachedVersion = 0;
			int index = 0;
			while (true) {
				if (index >= ((SparseIntArray)primary).size()) {
					cachedVersion = -1;
					break;
				}
				int storedVersion = ((SparseIntArray)primary).keyAt(index);
				if (storedVersion > got && ((SparseIntArray)primary).get(storedVersion) == 0) {
					break;
				}
				++index;
			}
			if(cachedVersion == -1) {
				cachedVersion = ((GoogleApiAvailabilityLight)secondary).isGooglePlayServicesAvailable(context, got);
			}
			((SparseIntArray)primary).put(got, cachedVersion);
		}

		return cachedVersion;
	}

	@Override
	public String toString() {
		// Kind 5 returns the stored string, which is null when k() threw. Kind 13 prints the
		// wrapped object's simple class name and then the appended entries in braces, such as
		// Foo{id=5, size=3}.
		switch (kind) {
			case 5:
				return (String)primary;

            case 13:
				StringBuilder nameBuilder = new StringBuilder(100);
				// append the class name
                nameBuilder.append(secondary.getClass().getSimpleName());
                nameBuilder.append('{');
                // append the added entries in the order they were added
                int entryCount = ((List<String>) primary).size();
                for (int entryIndex = 0; entryIndex < entryCount; ++entryIndex) {
                    nameBuilder.append(((List<String>) primary).get(entryIndex));
                    if (entryIndex < entryCount - 1) {
                        nameBuilder.append(", ");
                    }
                }
                nameBuilder.append('}');
                return nameBuilder.toString();
			default: {
				return super.toString();
			}
		}
	}

	/**
	 * Leaves primary and secondary null.
	 */
	public MultiTask(int kind) {
		this.kind = kind;
	}

	/**
	 * The first argument goes to primary and the last to secondary, the reverse of the (Object,
	 * Object, int) constructor.
	 */
	public MultiTask(Object object, int kind, Object object3) {
		super();
		this.kind = kind;
		primary = object;
		secondary = object3;
	}

	/**
	 * The first argument goes to secondary and the second to primary.
	 */
	public MultiTask(Object object, Object object2, int kind) {
		super();
		this.kind = kind;
		secondary = object;
		primary = object2;
	}

	/**
	 * Kind 7 holds the URL and the callback that b(p5_2) uses.
	 */
	public MultiTask(String url, r_2 callback) {
		super();
		kind = 7;
		primary = url;
		secondary = callback;
	}

	public MultiTask(Class<?> targetClass, int kind) throws NoSuchMethodException {
		super();
		this.kind = kind;
		// default is listed first but runs only when kind is not 23. It stores targetClass
		// together with ObjectInputStream's newInstance(Class, Class), made accessible, for the
		// kind-22 branch of newInstance.
		switch (kind) {
			default: {
				primary = targetClass;
				try {
					Method method = ObjectInputStream.class.getDeclaredMethod("newInstance", new Class[]{Class.class, Class.class});
					method.setAccessible(true);
					secondary = method;
					return;
				} catch (RuntimeException e) {
					throw new b1.p_2(e);
				} catch (NoSuchMethodException e) {
					throw new b1.p_2(e);
				}
			}
			// Stores the newInstance(Class, boolean) method in primary and the arguments
			// [targetClass, false] in secondary, the layout the default branch of newInstance
			// invokes.
			case 23: {
				Object[] arguments = new Object[]{null, false};
				secondary = arguments;

				((Object[]) secondary)[0] = targetClass;

				Method method2;
				try {
					method2 = ObjectInputStream.class.getDeclaredMethod("newInstance", new Class[]{Class.class, boolean.class});
					primary = method2;
					method2.setAccessible(true);
				} catch (RuntimeException e2) {
					throw new b1.p_2(e2);
				} catch (NoSuchMethodException e3) {
					throw new b1.p_2(e3);
				}
			}
		}
	}

	/**
	 * Kind 5 keeps the source and its k() string; a RemoteException goes to e0_2.h and leaves the
	 * string null.
	 */
	public MultiTask(f1_2 source) {
		super();
		kind = 5;
		secondary = source;
		String adUnitId;
		try {
			adUnitId = source.k();
		} catch (RemoteException e) {
			e0_2.h("", ((Throwable)e));
			adUnitId = null;
		}

		primary = adUnitId;
	}
	public MultiTask(Context context) {
		kind = 3;
		// Opens an app-private preferences file; the single editor taken from it is shared by
		// putBoolean and putString.
		secondary = context.getSharedPreferences("app.PhotoCallerPref", Context.MODE_PRIVATE);
		primary = ((SharedPreferences)secondary).edit();
	}

	/**
	 * Kind 11 holds the web view and the id string that reportError sends.
	 */
	public MultiTask(y6.a_2 webView, String s) {
		super();
		kind = 11;
		this.secondary = webView;
		this.primary = s;
	}

	public MultiTask(Object object, int variant) {
		super();
		kind = 13;
		// Rejects a null object up front, so toString can always read its class name.
		Preconditions.checkNotNull(object);
		this.secondary = object;
		this.primary = new ArrayList<>();
	}

	public MultiTask(s3.a_2 source) {
		super();
		kind = 14;
		// Kind 14 starts with an empty result cache and the shared GoogleApiAvailability instance.
		primary = new SparseIntArray();
		secondary = GoogleApiAvailability.getInstance();
	}

	public MultiTask() {
		super();
		kind = 0;
		// Kind 0 is the type registry: an ordered key list plus a map from each key to its
		// entries.
		this.primary = new ArrayList<>();
		this.secondary = new HashMap();
	}

	public MultiTask(String s) {
		super();
		kind = 21;
        if(ApiClient.instance == null) {
            // The base URL is the weather screen's setting (R.string.weather_base_url). Answers
            // come back on the main thread, as the platform default on a device does.
            ApiClient.instance = new Retrofit.Builder()
                    .baseUrl(ApiClient.baseUrl)
                    .callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post)
                    .addConverterFactory(GsonConverterFactory.create(new Gson()))
                    .build();
        }

        // create() rejects an API that is not an interface or that has type parameters, and
        // answers each call of WeatherApi through the shared client.
        this.primary = ApiClient.instance.create(WeatherApi.class);
        HashMap queryParams = new HashMap();
        this.secondary = queryParams;
        HashMap params = queryParams;
        Object key = "appId";
        // A null id is stored as an empty string, so the query map never holds a null value.
        if(s == null) {
            s = "";
        }

        params.put(key, s);
    }
}
