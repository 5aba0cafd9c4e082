package app.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import c9.a0_2;
import c9.n_2;
import c9.q_2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import ui.widgets.h_2;

import app.ads.z_2;

import e9.p_2;
import e9.y_2;

import i8.m_2;

import java.io.ObjectInputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import jb.g_2;
import jb.i_2;
import jb.k_2;
import jb.n0_2;
import jb.r0_2;

import app.ads3.bk;
import app.ads3.n5_2;
import app.ads3.p5_2;
import app.ads3.tp1;

import network.ApiClient;

import o0.p1_2;
import o0.r1_2;
import o0.s_2;

import oa.h0_2;
import oa.i0_2;
import oa.k0_2;
import oa.t_2;
import oa.u;

import q6.f1_2;

import s6.e0_2;
import s6.r_2;

import s8.s0_2;
import s8.u0_2;
import s8.w0_2;
import s8.x0_2;

import weather.WeatherApi;

/**
 * One class serves many roles, chosen by kind. Each constructor fixes what primary and secondary
 * hold. A method called on an instance built for another role fails with ClassCastException.
 */
public final class MultiTask implements z_2, n5_2, v6.b_2, v6.d_2, h_2, s_2, w0_2, p_2, db.a_2, k_2 {
	public Object primary;
	public Object secondary;
	public final int kind;

	/**
	 * The (Object, Object, int) constructor stores its first argument in secondary, so bk(17) ends
	 * up there and the plain bk in primary.
	 */
	public static MultiTask create() {
		return new MultiTask(new bk(17), new bk(), 8);
	}
	/**
	 * Kind-13 layout. Stored as "key=value", e.g. ("1", "x") gives "x=1"; toString joins these in
	 * order.
	 */
	public void appendEntry(Object value, String key) {
		((List)primary).add(key + "=" + value);
	}

	@Override
	public void b(p5_2 error) {
		String errorStr = error.toString();
        e0_2.j("Failed to load URL: " +
                ((String)primary) + "\n" + errorStr);
        ((r_2) secondary).b(null);
	}

	/**
	 * An exception thrown by the failure callback itself is logged and swallowed, so it never
	 * reaches the caller.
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
			return y_2.a.b(((Class<?>)primary));
		}
		catch(Exception e) {
			throw new RuntimeException("Unable to create instance of " + ((Class<?>)primary) + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
		}
	}

	public Boolean getBoolean2(String s) {
		// Kind-3 layout: secondary is the preferences file. A missing key reads as false.
		return ((SharedPreferences)secondary).getBoolean(s, false);
	}

	@Override
	public Object f(Object value) {
		k0_2 body = (k0_2)value;
		n_2 gson = (n_2)primary;
		i0_2 reader = body.b;
		if(reader == null) {
			reader = new i0_2(body.o(), body.a());
			body.b = reader;
		}

		gson.getClass();
		k9.a_2 jsonReader = new k9.a_2(reader);
		jsonReader.c = false;
		try {
			Object result = ((a0_2)secondary).b(jsonReader);
			if(jsonReader.Q() != 10) {
				throw new q_2("JSON document was not fully consumed.");
			}

			return result;
		}
		finally {
			body.close();
		}
	}

	/**
	 * Kind-0 layout: primary keeps names in first-added order without repeats; secondary maps each
	 * name to its list. Synchronized so both stay consistent with findTypes.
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
	 * Walks names in first-added order and skips names with no list. Each implType appears once,
	 * at its first match. The result is empty when nothing matches.
	 */
	public synchronized ArrayList findTypes(Class<?> componentType, Class<?> type) {
		ArrayList result;
        result = new ArrayList();
        for(Object o : (List) primary) {
            String key = (String) o;

            List entries = (List) ((Map) secondary).get(key);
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
		k4.i0_2 callback = (k4.i0_2)primary;
		p1.k0_2 padding = (p1.k0_2)secondary;
		int paddingStart = padding.a;
		int paddingEnd = padding.c;
		int paddingBottomBase = padding.d;
		callback.getClass();
		// Insets come back unchanged, so they keep propagating after this listener runs.
		p1_2 impl = insets.a;
		g0.c_2 systemInsets = impl.f(7);
		g0.c_2 gestureInsets = impl.f(32);
		Object behavior = callback.c;
		((BottomSheetBehavior)behavior).v = systemInsets.b;
		boolean isRtl = m_2.t(view);
		int bottom = view.getPaddingBottom();
		int left = view.getPaddingLeft();
		int right = view.getPaddingRight();
		boolean paddingBottomEnabled = ((BottomSheetBehavior)behavior).n;
		int insetLeft = systemInsets.a;
		if(paddingBottomEnabled) {
			// The bottom inset is stored on the behavior and also added to the base padding.
			bottom = (((BottomSheetBehavior)behavior).u = insets.a()) + paddingBottomBase;
		}

		if(((BottomSheetBehavior)behavior).o) {
			// Start and end swap under RTL. LTR with insetLeft 24 and paddingStart 16 gives left
			// 40; RTL uses paddingEnd instead.
			left = insetLeft + (isRtl ? paddingEnd : paddingStart);
		}

		if(((BottomSheetBehavior)behavior).p) {
			right = systemInsets.c + (isRtl ? paddingStart : paddingEnd);
		}

		// The view's layout params must be MarginLayoutParams, or this cast throws.
		ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
		boolean marginsChanged = false;
		if(((BottomSheetBehavior)behavior).r && layoutParams.leftMargin != insetLeft) {
			layoutParams.leftMargin = insetLeft;
			marginsChanged = true;
		}

		int insetRight = systemInsets.c;
		if(((BottomSheetBehavior)behavior).s && layoutParams.rightMargin != insetRight) {
			layoutParams.rightMargin = insetRight;
			marginsChanged = true;
		}

		int insetTop = systemInsets.b;
		if(((BottomSheetBehavior)behavior).t && layoutParams.topMargin != insetTop) {
			layoutParams.topMargin = insetTop;
			marginsChanged = true;
		}

		// The margins are applied with one setLayoutParams call, and only when at least one
		// changed.
		if(marginsChanged) {
			view.setLayoutParams(((ViewGroup.LayoutParams)layoutParams));
		}

		view.setPadding(left, view.getPaddingTop(), right, bottom);
		boolean gestureInsetEnabled = callback.b;
		if(gestureInsetEnabled) {
			((BottomSheetBehavior)behavior).l = gestureInsets.d;
		}

		// The behavior is refreshed only when a field it reads was updated above.
		if(paddingBottomEnabled || gestureInsetEnabled) {
			((BottomSheetBehavior)behavior).G();
		}

		return insets;
	}

	@Override
	public Object j() {
		x0_2 map = (x0_2) secondary;
		List list = (List) primary;
		map.getClass();
		HashMap latestCodes = new HashMap();
        for(u0_2 entry : (Collection<u0_2>) map.d.values()) {
            String key = entry.c.a;

            if(!list.contains(key)) {
                continue;
            }

            u0_2 storedEntry = (u0_2) latestCodes.get(key);
            int storedVersion = storedEntry == null ? -1 : storedEntry.a;

            if(storedVersion < entry.a) {
                latestCodes.put(key, entry);
            }
        }
        return latestCodes;
	}

	public void reportError(String error) {
		e0_2.j("Failed to generate query info for the tagging library, error: ".concat(String.valueOf(error)));
        String errorScript =
                String.format("window.postMessage({'paw_id': '%1$s', 'error': '%2$s'}, '*');",
                        ((String) primary), error);
        ((y6.a_2) secondary).b.evaluateJavascript(errorScript, null);
	}

	/**
	 * A conversion failure goes to notifyFailure. An exception from the success callback is only
	 * logged, so the two callbacks never both fire for one response.
	 */
	public void handleResponse(h0_2 rawResponse) {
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
	 * commit() writes synchronously on every call.
	 */
	public void putBoolean2(String s, Boolean b) {
		((SharedPreferences.Editor)primary).putBoolean(s, b.booleanValue());
		((SharedPreferences.Editor)primary).commit();
	}

	public void putString2(String s, String s2) {
		((SharedPreferences.Editor)primary).putString(s, s2);
		((SharedPreferences.Editor)primary).commit();
	}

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
	 * Answers are cached per requested value. On a miss, a stored 0 for any higher key is reused
	 * without calling c. E.g. 0 cached for 12000 answers 11000 too. Every answer, including -1, is
	 * stored, but a stored -1 reads as a miss and is asked again.
	 */
	public int getPlayServicesVersion(Context context, f7.g_2 gmsRequestContext) {
		s0_2.m(context);
		s0_2.m(gmsRequestContext);
		int got = gmsRequestContext.c();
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
				cachedVersion = ((c7.d_2)secondary).c(context, got);
			}
			((SparseIntArray)primary).put(got, cachedVersion);
		}

		return cachedVersion;
	}

	@Override
	public String toString() {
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
	 * primary and secondary stay null.
	 */
	public MultiTask(int kind) {
		this.kind = kind;
	}

	/**
	 * Unlike the (Object, Object, int) form, the first argument goes to primary here.
	 */
	public MultiTask(Object object, int kind, Object object3) {
		super();
		this.kind = kind;
		primary = object;
		secondary = object3;
	}

	public MultiTask(Object object, Object object2, int kind) {
		super();
		this.kind = kind;
		secondary = object;
		primary = object2;
	}

	public MultiTask(String url, r_2 callback) {
		super();
		kind = 7;
		primary = url;
		secondary = callback;
	}

	/**
	 * newInstance expects kind 22 or 23. Any kind other than 23 gets the kind-22 layout here.
	 */
	public MultiTask(Class<?> targetClass, int kind) throws NoSuchMethodException {
		super();
		this.kind = kind;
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
			case 23: {
				// Kind-23 layout: secondary holds the call arguments {targetClass, false} and
				// primary the method.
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

	public MultiTask(f1_2 source) {
		super();
		kind = 5;
		secondary = source;
		String adUnitId;
		try {
			adUnitId = source.k();
		} catch (RemoteException e) {
			// A RemoteException is logged and leaves the id null.
			e0_2.h("", ((Throwable)e));
			adUnitId = null;
		}

		primary = adUnitId;
	}
	public MultiTask(Context context) {
		kind = 3;
		// The editor is created once here and reused by every put call.
		secondary = context.getSharedPreferences("app.PhotoCallerPref", 0);
		primary = ((SharedPreferences)secondary).edit();
	}

	public MultiTask(y6.a_2 webView, String s) {
		super();
		kind = 11;
		this.secondary = webView;
		this.primary = s;
	}

	/**
	 * variant is not stored; the kind is always 13.
	 */
	public MultiTask(Object object, int variant) {
		super();
		kind = 13;
		s0_2.m(object);
		this.secondary = object;
		this.primary = new ArrayList<>();
	}

	/**
	 * source is not stored. The version cache starts empty.
	 */
	public MultiTask(s3.a_2 source) {
		super();
		kind = 14;
		primary = new SparseIntArray();
		secondary = c7.c_2.d;
	}

	public MultiTask() {
		super();
		kind = 0;
		this.primary = new ArrayList<>();
		this.secondary = new HashMap();
	}

	public MultiTask(String s) {
		super();
		kind = 21;
        // The shared client is built on first use only and reused afterwards.
        if(ApiClient.instance == null) {
            tp1 builder = new tp1();
            t_2 urlBuilder = new t_2();
            urlBuilder.d(null, "https://api.openweathermap.org");
            u baseUrl = urlBuilder.a();
            List segments = baseUrl.g;
            // Requires an empty last path segment, which a path ending in / yields.
            if(!"".equals(segments.get(segments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must " +
                        "end in /: " + baseUrl);
            }

            builder.e = baseUrl;
            n_2 gson = new n_2();
            kb.a_2 gsonFactory = new kb.a_2(gson);
            List factories = builder.a;
            factories.add(gsonFactory);
            if ((u) builder.e == null) {
                throw new IllegalStateException("Base URL " +
                        "required.");
            }

            oa.d_2 configuredFactory = (oa.d_2) builder.d;
            oa.d_2 callFactory = configuredFactory == null ? new oa.a0_2() : configuredFactory;
            Executor configuredExecutor = (Executor) builder.g;
            Object defaults = builder.c;
            Executor executor = configuredExecutor == null ? ((n0_2) defaults).a() : configuredExecutor;
            // Adapters: the builder's own come first, then the platform defaults. Converters:
            // jb.c_2 first, then the Gson factory, then the defaults.
            ArrayList adapters = new ArrayList((List) builder.f);
            n0_2 defaultsHolder = (n0_2) defaults;
            defaultsHolder.getClass();
            jb.n_2 executorAdapter = new jb.n_2(executor);
            boolean extraDefaults = defaultsHolder.a;
            List defaultAdapters = extraDefaults ? Arrays.asList(new jb.e_2[]{i_2.a,
                    ((jb.e_2) executorAdapter)}) : Collections.singletonList(executorAdapter);
            adapters.addAll(((Collection) defaultAdapters));
            ArrayList converters = new ArrayList(factories.size() + 1 +
                    (extraDefaults ? 1 : 0));
            converters.add(new jb.c_2());
            converters.addAll(factories);
            List defaultConverters = extraDefaults ? Collections.singletonList(jb.a0_2.a)
                    : Collections.emptyList();
            converters.addAll(((Collection) defaultConverters));
            ApiClient.instance = new tp1(callFactory, (u)
                    builder.e, Collections.unmodifiableList(converters),
                    Collections.unmodifiableList(adapters), executor,
                    builder.b);
        }

        tp1 client = ApiClient.instance;
        client.getClass();
        if(!WeatherApi.class.isInterface()) {
            throw new IllegalArgumentException("API " +
                    "declarations " + "must be interfaces.");
        }
        // Walks WeatherApi and all its super-interfaces breadth-first. A type parameter anywhere
        // in that tree is rejected.
        ArrayDeque pending = new ArrayDeque(1);
        pending.add(WeatherApi.class);
        while(!pending.isEmpty()) {
            Class<?> candidate = (Class<?>) pending.removeFirst();
            if(candidate.getTypeParameters().length != 0) {
                StringBuilder message =
                        new StringBuilder("Type parameters are unsupported " +
                        "on ");
                message.append(candidate.getName());
                if(candidate != WeatherApi.class) {
                    message.append(" which is an interface of ");
                    message.append(WeatherApi.class.getName());
                }

                throw new IllegalArgumentException(message.toString());
            }

            Collections.addAll(pending, candidate.getInterfaces());
        }

        // Each method is checked eagerly here. Static methods are always skipped, and default
        // methods are skipped when the platform allows them.
        if(client.b) {
            n0_2 platformDefaults = n0_2.c;
            Method[] methods = WeatherApi.class.getDeclaredMethods();
            int methodCount = methods.length;
            for(int index = 0; index < methodCount; index++) {
                Method method = methods[index];
                if(platformDefaults.a && method.isDefault() ||
                        Modifier.isStatic(method.getModifiers())) {
                    continue;
                }

                client.b(method);
            }
        }

        this.primary = (WeatherApi) Proxy.newProxyInstance(WeatherApi.class.getClassLoader(), new Class[]{WeatherApi.class},
                new jb.s0_2(client));
        HashMap queryParams = new HashMap();
        this.secondary = queryParams;
        HashMap params = queryParams;
        Object key = "appId";
        // A null id is stored as "" under "appId".
        if(s == null) {
            s = "";
        }

        params.put(key, s);
    }
}
