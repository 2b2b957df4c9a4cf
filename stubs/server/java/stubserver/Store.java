// Stand-in for the app's DJZXS server (out of reach), for the tests and the README's start command.
// The data it holds: the seed (stubs/server/seed.json) plus what the app sent, uploaded pictures and
// the SMS outbox. Tables are lists of JSON objects keyed by the entity field names; keys starting
// with '_' are server-side relations and are never sent.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class Store {

    static final File SEED = new File("stubs/server/seed.json");

    /** Id key of each table. */
    static final Map<String, String> IDS = new HashMap<>();

    static {
        IDS.put("users", "usersId");
        IDS.put("goods", "goodsId");
        IDS.put("factories", "factoryId");
        IDS.put("committees", "committeeId");
        IDS.put("activitys", "activitysId");
        IDS.put("ads", "adId");
        IDS.put("news", "newsId");
        IDS.put("dynamics", "dynamicId");
        IDS.put("ehbs", "ehbId");
        IDS.put("hotels", "hotelId");
        IDS.put("needs", "needId");
        IDS.put("provides", "provideId");
        IDS.put("goodsComments", "commentGoodsId");
        IDS.put("factoryComments", "commentFactoryId");
        IDS.put("images", "imageId");
        IDS.put("enrolments", "enrollId");
    }

    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, byte[]> placeholders = new HashMap<>();
    private final Set<String> pictures = new HashSet<>();
    private final List<String[]> outbox = new ArrayList<>();
    private JsonObject meta = new JsonObject();
    private byte[] apk;

    synchronized void load() {
        JsonObject root;
        try (Reader reader = new InputStreamReader(Files.newInputStream(SEED.toPath()), StandardCharsets.UTF_8)) {
            root = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        tables.clear();
        uploads.clear();
        pictures.clear();
        outbox.clear();
        meta = new JsonObject();
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            if (!e.getValue().isJsonArray()) {
                meta.add(e.getKey(), e.getValue());
                continue;
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement row : e.getValue().getAsJsonArray()) {
                rows.add(row.getAsJsonObject());
            }
            tables.put(e.getKey(), rows);
        }
        // Image entities from each row's _images (banner) and _album (paged album) paths.
        List<JsonObject> images = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> e : tables.entrySet()) {
            for (JsonObject row : e.getValue()) {
                for (String kind : new String[] {"_images", "_album"}) {
                    if (!row.has(kind)) {
                        continue;
                    }
                    for (JsonElement path : row.getAsJsonArray(kind)) {
                        String p = path.getAsString();
                        JsonObject image = new JsonObject();
                        image.addProperty("imageId", images.size() + 1);
                        image.addProperty("imageName", p.substring(p.lastIndexOf('/') + 1));
                        image.addProperty("imagePath", p);
                        image.addProperty("_owner", e.getKey());
                        image.addProperty("_ownerId", num(row, IDS.get(e.getKey())));
                        image.addProperty("_album", kind.equals("_album"));
                        images.add(image);
                    }
                }
            }
        }
        tables.put("images", images);
        // Every picture path the seed names is served as a placeholder.
        for (List<JsonObject> rows : tables.values()) {
            for (JsonObject row : rows) {
                for (Map.Entry<String, JsonElement> field : row.entrySet()) {
                    JsonElement v = field.getValue();
                    if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && isPicture(v.getAsString())) {
                        pictures.add(v.getAsString());
                    }
                }
            }
        }
    }

    private static boolean isPicture(String s) {
        return !s.startsWith("/") && (s.endsWith(".png") || s.endsWith(".jpg"));
    }

    synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    synchronized JsonObject find(String table, int id) {
        String key = IDS.get(table);
        for (JsonObject row : table(table)) {
            if (num(row, key) == id) {
                return row;
            }
        }
        return null;
    }

    synchronized int nextId(String table) {
        String key = IDS.get(table);
        int max = 0;
        for (JsonObject row : table(table)) {
            max = Math.max(max, num(row, key));
        }
        return max + 1;
    }

    synchronized String meta(String key) {
        return meta.has(key) ? meta.get(key).getAsString() : null;
    }

    synchronized void putUpload(String path, byte[] bytes) {
        uploads.put(path, bytes);
    }

    /** An uploaded picture's bytes, a placeholder PNG for a seed path, or null. */
    synchronized byte[] picture(String path) {
        if (uploads.containsKey(path)) {
            return uploads.get(path);
        }
        if (!pictures.contains(path)) {
            return null;
        }
        return placeholders.computeIfAbsent(path, Store::png);
    }

    /** Keeps an SMS message; returns its number (1, 2, ...). */
    synchronized int send(String mobile, String content) {
        outbox.add(new String[] {mobile, content});
        return outbox.size();
    }

    synchronized List<String[]> outbox() {
        return new ArrayList<>(outbox);
    }

    /** The update package: a small zip made once, naming the seed's version. */
    synchronized byte[] apk() {
        if (apk == null) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                zip.putNextEntry(new ZipEntry("assets/version.txt"));
                zip.write(("DJZX " + meta("version") + "\n").getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            apk = bytes.toByteArray();
        }
        return apk;
    }

    static int num(JsonObject row, String key) {
        JsonElement v = row.get(key);
        return v == null || v.isJsonNull() ? 0 : v.getAsInt();
    }

    static String str(JsonObject row, String key) {
        JsonElement v = row.get(key);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    static List<String> strings(JsonObject row, String key) {
        List<String> list = new ArrayList<>();
        JsonArray array = row.has(key) ? row.getAsJsonArray(key) : new JsonArray();
        for (JsonElement e : array) {
            list.add(e.getAsString());
        }
        return list;
    }

    // A 120x90 PNG of one light colour taken from the path's hash.
    private static byte[] png(String path) {
        int w = 120;
        int h = 90;
        int rgb = path.hashCode() & 0x7f7f7f | 0x808080;
        byte[] raw = new byte[h * (1 + 3 * w)];
        for (int y = 0; y < h; y++) {
            int row = y * (1 + 3 * w);
            for (int x = 0; x < w; x++) {
                raw[row + 1 + 3 * x] = (byte) (rgb >> 16);
                raw[row + 2 + 3 * x] = (byte) (rgb >> 8);
                raw[row + 3 + 3 * x] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) {
            idat.write(buf, 0, deflater.deflate(buf));
        }
        deflater.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        chunk(out, "IHDR", new byte[] {0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", idat.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        writeInt(out, data.length);
        out.write(t, 0, 4);
        out.write(data, 0, data.length);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }
}
