// Stand-in for com.tencent.mmkv.MMKV (Tencent MMKV 1.3.9). The served aar only ships Android's
// libmmkv.so, which cannot load on a desktop JVM. This keeps a real key-value store: values live in
// memory and are written through, on every change, to <filesDir>/mmkv/<id>, so they survive a new process.
// Only the members the app calls.
package com.tencent.mmkv;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class MMKV {
    private static final String TAG = "MMKV";
    private static final String DEFAULT_ID = "mmkv.default";
    private static final byte T_BOOL = 'Z', T_INT = 'I', T_LONG = 'J', T_STRING = 'S', T_BYTES = 'B';

    private static String rootDir;
    private static final Map<String, MMKV> instances = new HashMap<>();
    private static final Map<String, Parcelable.Creator<?>> creators = new HashMap<>();

    private final File file;
    private final Map<String, Object> values = new LinkedHashMap<>();

    private MMKV(File file) {
        this.file = file;
        load();
    }

    /**
     * Sets the root directory to {@code context.getFilesDir()/mmkv}; returns it. Instances are (re)loaded
     * from their files after each call, as in a new process.
     */
    public static String initialize(Context context) {
        String dir = new File(context.getFilesDir(), "mmkv").getAbsolutePath();
        synchronized (instances) {
            instances.clear();
            rootDir = dir;
        }
        new File(dir).mkdirs();
        return dir;
    }

    public static String getRootDir() {
        return rootDir;
    }

    public static MMKV defaultMMKV() {
        synchronized (instances) {
            if (rootDir == null) {
                throw new IllegalStateException("You should Call MMKV.initialize() first.");
            }
            MMKV kv = instances.get(DEFAULT_ID);
            if (kv == null) {
                kv = new MMKV(new File(rootDir, DEFAULT_ID));
                instances.put(DEFAULT_ID, kv);
            }
            return kv;
        }
    }

    // ---- encode ----

    public boolean encode(String key, boolean value) {
        return put(key, value);
    }

    public boolean encode(String key, int value) {
        return put(key, value);
    }

    public boolean encode(String key, long value) {
        return put(key, value);
    }

    public boolean encode(String key, String value) {
        return put(key, value);
    }

    public boolean encode(String key, Parcelable value) {
        if (value == null) {
            return put(key, null);
        }
        Parcel source = Parcel.obtain();
        try {
            value.writeToParcel(source, value.describeContents());
            return put(key, source.marshall());
        } finally {
            source.recycle();
        }
    }

    // ---- decode ----

    public synchronized boolean decodeBool(String key, boolean defaultValue) {
        Object v = values.get(key);
        if (v instanceof Boolean) return (Boolean) v;
        if (v instanceof Number) return ((Number) v).longValue() != 0;
        return defaultValue;
    }

    public synchronized int decodeInt(String key, int defaultValue) {
        Object v = values.get(key);
        if (v instanceof Number) return ((Number) v).intValue();
        if (v instanceof Boolean) return (Boolean) v ? 1 : 0;
        return defaultValue;
    }

    public synchronized long decodeLong(String key, long defaultValue) {
        Object v = values.get(key);
        if (v instanceof Number) return ((Number) v).longValue();
        if (v instanceof Boolean) return (Boolean) v ? 1 : 0;
        return defaultValue;
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public synchronized String decodeString(String key, String defaultValue) {
        Object v = values.get(key);
        return v instanceof String ? (String) v : defaultValue;
    }

    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        return decodeParcelable(key, tClass, null);
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass, T defaultValue) {
        if (tClass == null) return defaultValue;
        byte[] bytes;
        synchronized (this) {
            Object v = values.get(key);
            if (!(v instanceof byte[])) return defaultValue;
            bytes = (byte[]) v;
        }
        Parcel source = Parcel.obtain();
        try {
            source.unmarshall(bytes, 0, bytes.length);
            source.setDataPosition(0);
            String name = tClass.toString();
            Parcelable.Creator<T> creator;
            synchronized (creators) {
                creator = (Parcelable.Creator<T>) creators.get(name);
                if (creator == null) {
                    Field f = tClass.getField("CREATOR");
                    creator = (Parcelable.Creator<T>) f.get(null);
                    if (creator != null) creators.put(name, creator);
                }
            }
            if (creator == null) {
                throw new Exception("Parcelable protocol requires a non-null static Parcelable.Creator object called CREATOR on class " + name);
            }
            return creator.createFromParcel(source);
        } catch (Throwable e) {
            Log.e(TAG, "decodeParcelable " + key + ": " + e);
        } finally {
            source.recycle();
        }
        return defaultValue;
    }

    // ---- remove ----

    /** SharedPreferences.Editor-style removal of one key. */
    public MMKV remove(String key) {
        put(key, null);
        return this;
    }

    // ---- storage ----

    private synchronized boolean put(String key, Object value) {
        if (key == null || key.isEmpty()) return false;
        if (value == null) {
            if (values.remove(key) == null) return true;
        } else {
            values.put(key, value);
        }
        return save();
    }

    /**
     * Reads this stub's own format, not the library's: an int count, then for each entry a
     * length-prefixed UTF-8 key, a type byte and the value. An unknown type byte or a truncated
     * file ends loading with a log line, and the entries read before it stay.
     */
    private void load() {
        if (!file.isFile()) return;
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            int count = in.readInt();
            for (int i = 0; i < count; i++) {
                String key = new String(readBytes(in), StandardCharsets.UTF_8);
                byte type = in.readByte();
                Object value;
                switch (type) {
                    case T_BOOL: value = in.readBoolean(); break;
                    case T_INT: value = in.readInt(); break;
                    case T_LONG: value = in.readLong(); break;
                    case T_STRING: value = new String(readBytes(in), StandardCharsets.UTF_8); break;
                    case T_BYTES: value = readBytes(in); break;
                    default: throw new IOException("bad type " + type);
                }
                values.put(key, value);
            }
        } catch (IOException e) {
            Log.e(TAG, "load " + file + ": " + e);
        }
    }

    /**
     * Rewrites the whole store through a .tmp file renamed over the old one on every change, where
     * the library appends to a memory-mapped file, so each write costs time in proportion to the
     * number of keys; false comes back when writing or both renames fail.
     */
    private boolean save() {
        File dir = file.getParentFile();
        if (dir != null) dir.mkdirs();
        File tmp = new File(file.getPath() + ".tmp");
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(tmp))) {
            out.writeInt(values.size());
            for (Map.Entry<String, Object> e : values.entrySet()) {
                writeBytes(out, e.getKey().getBytes(StandardCharsets.UTF_8));
                Object v = e.getValue();
                if (v instanceof Boolean) {
                    out.writeByte(T_BOOL);
                    out.writeBoolean((Boolean) v);
                } else if (v instanceof Integer) {
                    out.writeByte(T_INT);
                    out.writeInt((Integer) v);
                } else if (v instanceof Long) {
                    out.writeByte(T_LONG);
                    out.writeLong((Long) v);
                } else if (v instanceof String) {
                    out.writeByte(T_STRING);
                    writeBytes(out, ((String) v).getBytes(StandardCharsets.UTF_8));
                } else {
                    out.writeByte(T_BYTES);
                    writeBytes(out, (byte[]) v);
                }
            }
        } catch (IOException e) {
            Log.e(TAG, "save " + file + ": " + e);
            return false;
        }
        if (!tmp.renameTo(file)) {
            file.delete();
            return tmp.renameTo(file);
        }
        return true;
    }

    private static byte[] readBytes(DataInputStream in) throws IOException {
        byte[] b = new byte[in.readInt()];
        in.readFully(b);
        return b;
    }

    private static void writeBytes(DataOutputStream out, byte[] b) throws IOException {
        out.writeInt(b.length);
        out.write(b);
    }
}
