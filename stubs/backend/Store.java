// App 服务器的替身（backend stand-in）：内存里的数据，启动时从 stubs/backend/data.json 读入。
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * 数据：data.json 顶层的每个数组是一个集合（记录是带 "id" 的 JsonObject），其余顶层值是配置（section）。
 * 数据文件里以 "@" 开头的日期按启动时的当天换算：
 * "@-3d" = 3天前的日期（yyyy-MM-dd），"@-3d 08:30" = 3天前 08:30（yyyy-MM-dd HH:mm:ss）；
 * "@0d HH:mm" 是今天的时刻，按比例落在 00:00 到现在之间，所以"今日"的数据在任何时候都已发生。
 */
public class Store {

    public static final String DATA_FILE = "stubs/backend/data.json";
    public static final String DATA_PROPERTY = "backend.data";

    public static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    public static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    private static final Pattern RELATIVE = Pattern.compile("@([+-]?\\d+)d(?: (\\d{1,2}):(\\d{2}))?");

    private final Map<String, List<JsonObject>> collections = new LinkedHashMap<>();
    private final Map<String, JsonElement> sections = new LinkedHashMap<>();

    private Store() {
    }

    /**
     * 读数据文件：工作目录下的 stubs/backend/data.json，找不到时用系统属性 backend.data 指定的路径
     */
    public static Store load() throws IOException {
        File file = new File(DATA_FILE);
        if (!file.isFile() && System.getProperty(DATA_PROPERTY) != null) {
            file = new File(System.getProperty(DATA_PROPERTY));
        }
        if (!file.isFile()) {
            throw new IOException("找不到数据文件 " + DATA_FILE + "（可用 -D" + DATA_PROPERTY + "=路径 指定）");
        }
        try (InputStream in = new FileInputStream(file)) {
            return parse(new String(readAll(in), StandardCharsets.UTF_8), LocalDateTime.now());
        }
    }

    static Store parse(String json, LocalDateTime now) {
        Store store = new Store();
        JsonObject root = JsonParser.parseString(json).getAsJsonObject();
        resolveDates(root, now);
        for (Map.Entry<String, JsonElement> entry : root.entrySet()) {
            if (entry.getValue().isJsonArray()) {
                List<JsonObject> records = new ArrayList<>();
                for (JsonElement element : entry.getValue().getAsJsonArray()) {
                    records.add(element.getAsJsonObject());
                }
                store.collections.put(entry.getKey(), records);
            } else {
                store.sections.put(entry.getKey(), entry.getValue());
            }
        }
        return store;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void resolveDates(JsonElement element, LocalDateTime now) {
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                JsonElement value = entry.getValue();
                if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isString()) {
                    String resolved = resolveDate(value.getAsString(), now);
                    if (resolved != null) {
                        entry.setValue(new JsonPrimitive(resolved));
                    }
                } else {
                    resolveDates(value, now);
                }
            }
        } else if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                resolveDates(item, now);
            }
        }
    }

    private static String resolveDate(String text, LocalDateTime now) {
        Matcher m = RELATIVE.matcher(text);
        if (!m.matches()) {
            return null;
        }
        int days = Integer.parseInt(m.group(1));
        LocalDate day = now.toLocalDate().plusDays(days);
        if (m.group(2) == null) {
            return day.format(DATE);
        }
        int minutes = Integer.parseInt(m.group(2)) * 60 + Integer.parseInt(m.group(3));
        LocalDateTime time = day.atStartOfDay().plusMinutes(minutes);
        if (days == 0) {
            //今天的时刻按比例放到 00:00 到现在之间
            long sinceMidnight = Duration.between(day.atStartOfDay(), now).getSeconds();
            time = day.atStartOfDay().plusSeconds(sinceMidnight * minutes / (24 * 60));
        }
        return time.format(DATE_TIME);
    }

    // ---------------------------------------------------------------- 集合

    /**
     * 集合里的全部记录（可修改的原列表）；没有的集合会新建
     */
    public List<JsonObject> list(String collection) {
        List<JsonObject> records = collections.get(collection);
        if (records == null) {
            records = new ArrayList<>();
            collections.put(collection, records);
        }
        return records;
    }

    public List<JsonObject> filter(String collection, Predicate<JsonObject> predicate) {
        return list(collection).stream().filter(predicate).collect(Collectors.toList());
    }

    public JsonObject find(String collection, String id) {
        if (id == null) {
            return null;
        }
        for (JsonObject record : list(collection)) {
            if (id.equals(str(record, "id"))) {
                return record;
            }
        }
        return null;
    }

    /**
     * 按 id 取记录，没有时以 message 报 404
     */
    public JsonObject get(String collection, String id, String message) throws ApiException {
        JsonObject record = find(collection, id);
        if (record == null) {
            throw ApiException.notFound(message);
        }
        return record;
    }

    /**
     * 新增记录：分配 id（集合里最大的数字 id + 1），加到集合末尾
     */
    public JsonObject add(String collection, JsonObject record) {
        long max = 0;
        for (JsonObject r : list(collection)) {
            try {
                max = Math.max(max, Long.parseLong(str(r, "id")));
            } catch (NumberFormatException ignored) {
                //非数字 id 不参与编号
            }
        }
        record.addProperty("id", String.valueOf(max + 1));
        list(collection).add(record);
        return record;
    }

    public void delete(String collection, String id) {
        list(collection).removeIf(r -> id.equals(str(r, "id")));
    }

    /**
     * 数据文件里的配置（不是数组的顶层值），如 dicts、pages、aboutUs
     */
    public JsonElement section(String name) {
        return sections.get(name);
    }

    /**
     * 第 page 页（从1开始），每页 size 条
     */
    public static <T> List<T> page(List<T> all, int page, int size) {
        int from = (Math.max(page, 1) - 1) * size;
        if (from >= all.size()) {
            return Collections.emptyList();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    // ---------------------------------------------------------------- 记录的取值

    /**
     * 字段的字符串值，没有、null 或空白时为 null
     */
    public static String str(JsonObject record, String key) {
        JsonElement element = record.get(key);
        if (element == null || element.isJsonNull()) {
            return null;
        }
        String value = element.isJsonPrimitive() ? element.getAsString().trim() : element.toString();
        return value.isEmpty() ? null : value;
    }

    public static BigDecimal num(JsonObject record, String key) {
        String value = str(record, key);
        return value == null ? BigDecimal.ZERO : new BigDecimal(value);
    }

    public static int integer(JsonObject record, String key, int def) {
        String value = str(record, key);
        return value == null ? def : new BigDecimal(value).intValue();
    }

    public static JsonArray array(JsonObject record, String key) {
        JsonElement element = record.get(key);
        return element != null && element.isJsonArray() ? element.getAsJsonArray() : new JsonArray();
    }

    public static boolean same(String a, String b) {
        return a != null && a.equals(b);
    }

    /**
     * 车牌等按关键字查找：忽略大小写和车牌中间的"·"
     */
    public static boolean contains(String value, String keyword) {
        if (keyword == null) {
            return true;
        }
        if (value == null) {
            return false;
        }
        return plain(value).contains(plain(keyword));
    }

    public static String plain(String carCode) {
        return carCode.replace("·", "").replace(" ", "").toUpperCase();
    }

    // ---------------------------------------------------------------- 时间和金额

    public static LocalDateTime time(String text) {
        if (text == null) {
            return null;
        }
        if (text.length() <= 10) {
            return LocalDate.parse(text, DATE).atStartOfDay();
        }
        if (text.length() == 16) {
            text = text + ":00";
        }
        return LocalDateTime.parse(text, DATE_TIME);
    }

    public static LocalDateTime time(JsonObject record, String key) {
        return time(str(record, key));
    }

    public static String format(LocalDateTime time) {
        return time == null ? null : time.format(DATE_TIME);
    }

    public static long millis(LocalDateTime time) {
        return time == null ? 0 : time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /**
     * 前端传的日期（yyyy-MM-dd），格式不对时报错
     */
    public static LocalDate date(String text, String name) throws ApiException {
        if (text == null) {
            return null;
        }
        try {
            return LocalDate.parse(text.length() > 10 ? text.substring(0, 10) : text, DATE);
        } catch (RuntimeException e) {
            throw ApiException.badRequest(name + "格式不正确，应为yyyy-MM-dd");
        }
    }

    public static BigDecimal scale(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP);
    }

    /**
     * 金额的字符串形式，保留两位小数
     */
    public static String money(BigDecimal value) {
        return scale(value).toPlainString();
    }

    /**
     * 时长，如 "2小时15分"
     */
    public static String duration(LocalDateTime from, LocalDateTime to) {
        if (from == null || to == null) {
            return "";
        }
        long minutes = Math.max(0, Duration.between(from, to).toMinutes());
        if (minutes < 60) {
            return minutes + "分钟";
        }
        return (minutes / 60) + "小时" + (minutes % 60) + "分";
    }
}
