// Stand-in for MVVMHabit's SPUtils: one SharedPreferences file, plus lists and string-keyed maps stored as Gson JSON.
package me.goldze.mvvmhabit.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SPUtils {
    private final SharedPreferences sp;
    private final Gson gson = new Gson();

    private SPUtils(Context context) {
        sp = context.getSharedPreferences("spUtils", Context.MODE_PRIVATE);
    }

    /** Reads the context each time, so it follows Utils.init (the framework caches the preferences file). */
    public static SPUtils getInstance() {
        return new SPUtils(Utils.getContext());
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, float value) {
        sp.edit().putFloat(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public String getString(String key) {
        return sp.getString(key, "");
    }

    public float getFloat(String key) {
        return getFloat(key, 0f);
    }

    public float getFloat(String key, float defValue) {
        return sp.getFloat(key, defValue);
    }

    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public <T> void putListData(String key, List<T> list) {
        put(key, gson.toJson(list));
    }

    /** The stored list, or an empty one when none (or null) was stored. */
    public <T> List<T> getListData(String key, Class<T> cls) {
        List<T> list = gson.fromJson(getString(key), TypeToken.getParameterized(ArrayList.class, cls).getType());
        return list != null ? list : new ArrayList<T>();
    }

    public void putHashMapData(String key, Map map) {
        put(key, gson.toJson(map));
    }

    /** The stored map, or an empty one when none was stored. */
    public <V> HashMap<String, V> getHashMapData(String key, Class<V> cls) {
        HashMap<String, V> map = gson.fromJson(getString(key), TypeToken.getParameterized(HashMap.class, String.class, cls).getType());
        return map != null ? map : new HashMap<String, V>();
    }
}
