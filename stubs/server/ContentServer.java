// Stand-in for the app's own content server, which can't be had: a small HTTPS server on loopback
// that answers the app's requests from the JSON data files in stubs/server/data, with placeholder
// images and the font files of data/fonts. Its routes are the request paths as the code passes
// them (hidden texts undecoded); the reply fields that the app decrypts are encrypted as
// util/CipherHelper reads them.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public final class ContentServer {
  /** The protocol key: its first 16 characters are the IV, the next 16 the AES key (CipherHelper). */
  public static final String KEY = "StandInServerIV!StandInServerKey";

  static final String CONFIG = "jUp+hrkJOy9U4uBcrihyWHJgbFoigPmj9ZwQ0r8/eGA=";
  static final String TEMPLATES = "wgB5e0TELq+Y4skzNSklkXrq3FO1rNHjJw/SGpqvzaFygWs7DKc31xD551fcE6N+";
  static final String POSTER = "syPuZJ3v9recU0MRnS6BcCTNTrcRF/luQIDGgCuIlJs=";
  static final String SEARCH = "jQCDx170LbZd2iqPk+ih/VYWu98CgVc+oBUVWK4IHUWvsHn60810pdX+lbIB+kxO";
  static final String TAG = "meHDUKF3uaM4uJXclyJM6POiuIuZq+806NUX3tYWwdMHxf0TwN1NUmtvpGVvx+ep";
  static final String TAG_NEXT = "meHDUKF3uaM4uJXclyJM6OH5yBQB+pP5xlNXB1cr2vVVn3j5spQzMk62ZzpND4de";
  static final String ASSETS = "lEGIMOXUgpqzDYFiiLh3hqPe+CPCztYDo39HKhfsmJLNBvj9eIpohbk9/wTjLXJ/";
  static final String ITEMS = "XOzqbxWU7XS9ZqXiEaOBrcuM013TqvwPsaN7MH7yclc=";
  static final String APPS = "getAdsApps/";
  /** A template's pages and layers, as the template editor reads them (CardTemplate). */
  static final String TEMPLATE_DATA = "getTemplateData";
  /** The photo editor's effect images: base + a path of its asset packs (blend.json, light.json, ...). */
  static final String EFFECTS = "/effects/";
  /** Reply fields that StaticConfigClient/ConfigClient.storeDecodedJson decrypt. */
  static final List<String> ENCRYPTED = List.of("category_tag", "custom_layouts", "shape_crop_data",
      "gradient_data", "pattern_data", "poster_category", "featuredposter", "personalads", "fontlist",
      "data", "sticker_category", "shape_category", "textart_category", "bg_category", "encdata_str");
  static final int PAGE = 4;
  static final String PASS = "standin";

  static Path dataDir = Path.of("stubs/server/data");
  static HttpsServer server;
  static String baseUrl;

  /**
   * Starts the server once on a free loopback port, having made this JVM trust it (trust());
   * returns its base address, "https://127.0.0.1:PORT/".
   */
  public static synchronized String start() throws Exception {
    if (server == null) {
      trust();
      server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
      server.setHttpsConfigurator(new HttpsConfigurator(context(true)));
      server.createContext("/", ContentServer::handle);
      server.setExecutor(Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "content-stand-in");
        t.setDaemon(true);
        return t;
      }));
      server.start();
      baseUrl = "https://127.0.0.1:" + server.getAddress().getPort() + "/";
    }
    return baseUrl;
  }

  public static synchronized void stop() {
    if (server != null) {
      server.stop(0);
      server = null;
    }
  }

  /**
   * Makes this JVM trust the stand-in's certificate: the javax.net.ssl.trustStore setting (read by
   * the SSLContexts that loopj's AsyncHttpClient makes, Conscrypt's too, which takes the JDK's
   * default trust once, so this runs before any TLS use), the default SSLContext and the
   * HttpsURLConnection defaults (Glide, downloads). Returns the trusting SSLContext.
   */
  public static synchronized SSLContext trust() throws Exception {
    Path store = keyStore().resolveSibling("trust.p12");
    if (!Files.exists(store)) {
      KeyStore ks = load(keyStore());
      KeyStore ts = KeyStore.getInstance("PKCS12");
      ts.load(null, null);
      ts.setCertificateEntry("stand-in", ks.getCertificate("stand-in"));
      try (OutputStream out = new FileOutputStream(store.toFile())) {
        ts.store(out, PASS.toCharArray());
      }
    }
    System.setProperty("javax.net.ssl.trustStore", store.toString());
    System.setProperty("javax.net.ssl.trustStorePassword", PASS);
    System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    SSLContext ctx = context(false);
    SSLContext.setDefault(ctx);
    HttpsURLConnection.setDefaultSSLSocketFactory(ctx.getSocketFactory());
    return ctx;
  }

  public static void main(String[] args) throws Exception {
    if (args.length > 0) {
      dataDir = Path.of(args[0]);
    }
    System.out.println(start());
    Thread.currentThread().join();
  }

  /** One self-signed certificate (for 127.0.0.1 and localhost) a JVM, made with the JDK's keytool. */
  static Path keyStore() throws Exception {
    Path file = Path.of(System.getProperty("java.io.tmpdir"), "content-stand-in-" + ProcessHandle.current().pid(), "server.p12");
    if (!Files.exists(file)) {
      Files.createDirectories(file.getParent());
      // Deleted at exit in the reverse order: the files, then their folder.
      file.getParent().toFile().deleteOnExit();
      file.toFile().deleteOnExit();
      file.resolveSibling("trust.p12").toFile().deleteOnExit();
      Process p = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
          "-genkeypair", "-alias", "stand-in", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
          "-dname", "CN=localhost", "-ext", "SAN=ip:127.0.0.1,dns:localhost", "-storetype", "PKCS12",
          "-keystore", file.toString(), "-storepass", PASS, "-keypass", PASS).redirectErrorStream(true).start();
      String out = new String(p.getInputStream().readAllBytes());
      if (p.waitFor() != 0) {
        throw new IOException("keytool: " + out);
      }
    }
    return file;
  }

  static KeyStore load(Path file) throws Exception {
    KeyStore ks = KeyStore.getInstance("PKCS12");
    try (FileInputStream in = new FileInputStream(file.toFile())) {
      ks.load(in, PASS.toCharArray());
    }
    return ks;
  }

  static SSLContext context(boolean serverSide) throws Exception {
    SSLContext ctx = SSLContext.getInstance("TLS");
    if (serverSide) {
      KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
      kmf.init(load(keyStore()), PASS.toCharArray());
      ctx.init(kmf.getKeyManagers(), null, null);
    } else {
      TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      tmf.init(load(keyStore()));
      ctx.init(null, tmf.getTrustManagers(), null);
    }
    return ctx;
  }

  static void handle(HttpExchange ex) throws IOException {
    try {
      String path = ex.getRequestURI().getRawPath();
      String lower = path.toLowerCase(Locale.ROOT);
      if (path.startsWith(EFFECTS)) {
        // An effect image, or its thumbnail in the "thumb/" folder beside it, if effects.json has it.
        String file = path.substring(1).replace("/thumb/", "/");
        boolean known = ((List<?>) read("effects.json")).contains(file);
        send(ex, known ? 200 : 404, known ? "image/png" : "application/json",
            known ? image(file) : write(fail("no such effect")).getBytes(StandardCharsets.UTF_8));
        return;
      }
      if (lower.endsWith(".ttf")) {
        // A font file that the config's fontlist names (its font_file), from data/fonts.
        Path font = dataDir.resolve(path.substring(1));
        boolean known = path.startsWith("/fonts/") && Files.isRegularFile(font);
        send(ex, known ? 200 : 404, known ? "font/ttf" : "application/json",
            known ? Files.readAllBytes(font) : write(fail("no such font")).getBytes(StandardCharsets.UTF_8));
        return;
      }
      if (lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".webp")) {
        send(ex, 200, "image/png", image(path));
        return;
      }
      Map<String, String> p = params(ex);
      Map<String, Object> reply = route(path, p, "https://" + ex.getRequestHeaders().getFirst("Host") + "/");
      send(ex, reply == null ? 404 : 200, "application/json",
          write(reply == null ? fail("unknown request") : encrypt(reply)).getBytes(StandardCharsets.UTF_8));
    } catch (Exception e) {
      send(ex, 500, "application/json", write(fail(String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
    }
  }

  /** The answer for a request path and its parameters, in plain JSON values; null for an unknown path. */
  @SuppressWarnings("unchecked")
  static Map<String, Object> route(String path, Map<String, String> p, String base) throws Exception {
    if (path.endsWith(CONFIG)) {
      return (Map<String, Object>) read("config.json");
    }
    if (path.endsWith(TEMPLATES)) {
      List<Object> found = templates(t -> String.valueOf(t.get("category_id")).equals(p.get("category_id")));
      return found.isEmpty() ? fail("no such category") : page(found, p.get("next_page"), "data", "next_page");
    }
    if (path.endsWith(POSTER)) {
      List<Object> found = templates(t -> String.valueOf(t.get("id")).equals(p.get("poster_id")));
      return found.isEmpty() ? fail("no such poster") : page(found, null, "data", "next_page");
    }
    if (path.endsWith(TAG) || path.endsWith(TAG_NEXT)) {
      // f_next_page carries the tag and the offset of the next page: "<offset>:<tag>".
      String token = p.getOrDefault("f_next_page", "");
      String tag = path.endsWith(TAG) ? p.getOrDefault("category_tag", "") : token.substring(token.indexOf(':') + 1);
      Map<String, Object> r = page(templates(t -> has(t.get("tags"), tag)), path.endsWith(TAG) ? null : token.split(":")[0],
          "encdata_str", "f_next_page");
      if (!"".equals(r.get("f_next_page"))) {
        r.put("f_next_page", r.get("f_next_page") + ":" + tag);
      }
      return r;
    }
    if (path.endsWith(SEARCH)) {
      String word = p.getOrDefault("search_string", "").trim().toLowerCase(Locale.ROOT);
      List<Object> found = templates(t -> !word.isEmpty() && (String.valueOf(t.get("name")).toLowerCase(Locale.ROOT).contains(word)
          || has(t.get("tags"), word)));
      boolean popular = found.isEmpty();
      Map<String, Object> r = page(popular ? templates(t -> true) : found, p.get("regex_para"), "data", "regex_para");
      r.put("is_popular_poster", popular ? 1 : 0);
      List<Object> cats = new ArrayList<>();
      for (Object c : (List<Object>) ((Map<String, Object>) read("config.json")).get("poster_category")) {
        Map<String, Object> cat = (Map<String, Object>) c;
        if (!word.isEmpty() && (String.valueOf(cat.get("name")).toLowerCase(Locale.ROOT).contains(word) || has(cat.get("category_tags"), word))) {
          cats.add(cat);
        }
      }
      if (!p.containsKey("regex_para")) {
        // The category tabs come with the first page only: the search screen keeps them after.
        r.put("category_tag", cats);
      }
      return r;
    }
    if (path.endsWith(ASSETS)) {
      Map<String, Object> all = (Map<String, Object>) read("assets.json");
      Map<String, Object> r = ok();
      String[][] asked = {{"colorgradient", "gradient_data"}, {"patterns", "pattern_data"}, {"shapecrop", "shape_crop_data"}};
      for (String[] a : asked) {
        if ("1".equals(p.get(a[0]))) {
          r.put(a[1], all.get(a[1]));
        }
      }
      return r;
    }
    if (path.endsWith(ITEMS)) {
      // data_type names the category list (bg_category for "background") that must hold category_id.
      String type = p.getOrDefault("data_type", "");
      Object list = ((Map<String, Object>) read("config.json")).get(("background".equals(type) ? "bg" : type) + "_category");
      Object items = ((Map<String, Object>) read("items.json")).get(p.get("category_id"));
      if (!(list instanceof List) || items == null
          || ((List<Object>) list).stream().noneMatch(c -> String.valueOf(((Map<String, Object>) c).get("id")).equals(p.get("category_id")))) {
        return fail("no such category");
      }
      Map<String, Object> r = ok();
      r.put("data", items);
      return r;
    }
    int apps = path.indexOf(APPS);
    if (apps >= 0) {
      // Every app of the data file but the asking one, its icon made absolute on this server.
      String pkg = path.substring(apps + APPS.length());
      List<Object> list = new ArrayList<>();
      for (Object o : (List<Object>) ((Map<String, Object>) read("apps.json")).get("ads_data")) {
        Map<String, Object> app = new LinkedHashMap<>((Map<String, Object>) o);
        if (!String.valueOf(app.get("redirect_url")).endsWith("id=" + pkg)) {
          app.put("icon", base + app.get("icon"));
          list.add(app);
        }
      }
      Map<String, Object> r = ok();
      r.put("ads_data", list);
      return r;
    }
    if (path.endsWith(TEMPLATE_DATA)) {
      // The template's id, size and sample from the templates file; its pages and layers from the
      // layout of its category, the first text being the template's name.
      List<Object> found = templates(t -> String.valueOf(t.get("id")).equals(p.get("poster_id")));
      Map<String, Object> layouts = (Map<String, Object>) read("template_layouts.json");
      if (found.isEmpty() || !layouts.containsKey(String.valueOf(((Map<String, Object>) found.get(0)).get("category_id")))) {
        return fail("no such template");
      }
      Map<String, Object> t = (Map<String, Object>) found.get(0);
      Map<String, Object> data = (Map<String, Object>) layouts.get(String.valueOf(t.get("category_id")));
      for (String k : new String[] {"id", "width", "height", "sample_image"}) {
        data.put(k, t.get(k));
      }
      ((Map<String, Object>) ((List<Object>) data.get("text_json")).get(0)).put("text", t.get("name"));
      Map<String, Object> r = ok();
      r.put("data", data);
      return r;
    }
    return null;
  }

  @SuppressWarnings("unchecked")
  static List<Object> templates(Predicate<Map<String, Object>> test) throws IOException {
    List<Object> found = new ArrayList<>();
    for (Object t : (List<Object>) read("templates.json")) {
      if (test.test((Map<String, Object>) t)) {
        found.add(t);
      }
    }
    return found;
  }

  static boolean has(Object tags, String word) {
    if (tags instanceof List) {
      for (Object t : (List<?>) tags) {
        if (String.valueOf(t).equalsIgnoreCase(word)) {
          return true;
        }
      }
    }
    return false;
  }

  /** The page of the list that starts at the offset token; the next token is "" on the last page. */
  static Map<String, Object> page(List<Object> all, String from, String listKey, String nextKey) {
    int start = from == null || from.isEmpty() ? 0 : Math.min(Integer.parseInt(from), all.size());
    int end = Math.min(start + PAGE, all.size());
    Map<String, Object> r = ok();
    r.put(listKey, new ArrayList<>(all.subList(start, end)));
    r.put(nextKey, end < all.size() ? String.valueOf(end) : "");
    r.put("is_finished", end < all.size() ? 0 : 1);
    return r;
  }

  static Map<String, Object> ok() {
    Map<String, Object> r = new LinkedHashMap<>();
    r.put("status", 1);
    r.put("msg", "Success");
    return r;
  }

  static Map<String, Object> fail(String msg) {
    Map<String, Object> r = new LinkedHashMap<>();
    r.put("status", 0);
    r.put("msg", msg);
    return r;
  }

  /** Replaces each field that the app decrypts with the encrypted JSON text of its value. */
  static Map<String, Object> encrypt(Map<String, Object> reply) throws Exception {
    Map<String, Object> r = new LinkedHashMap<>(reply);
    for (String k : ENCRYPTED) {
      if (r.containsKey(k)) {
        r.put(k, encrypt(write(r.get(k))));
      }
    }
    return r;
  }

  /** AES/CBC/NoPadding, the text padded with 1 to 16 spaces to a whole block, lower-case hex, as CipherHelper. */
  public static String encrypt(String text) throws Exception {
    byte[] in = text.getBytes(StandardCharsets.UTF_8);
    byte[] padded = new byte[in.length + 16 - in.length % 16];
    java.util.Arrays.fill(padded, (byte) ' ');
    System.arraycopy(in, 0, padded, 0, in.length);
    Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
    cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.substring(16, 32).getBytes(StandardCharsets.UTF_8), "AES"),
        new IvParameterSpec(KEY.substring(0, 16).getBytes(StandardCharsets.UTF_8)));
    StringBuilder hex = new StringBuilder();
    for (byte b : cipher.doFinal(padded)) {
      hex.append(String.format("%02x", b & 0xFF));
    }
    return hex.toString();
  }

  /**
   * A small solid PNG whose colour comes from the path, so that different images tell apart; a
   * shape (images/shape/...) is a stencil, as the shape crop uses it: solid all round a
   * transparent circle, or diamond.
   */
  static byte[] image(String path) throws IOException {
    boolean shape = path.contains("/shape/");
    BufferedImage img = new BufferedImage(48, 48, shape ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
    int rgb = Color.HSBtoRGB((path.hashCode() & 0xFF) / 255f, 0.5f, 0.85f);
    Graphics2D g = img.createGraphics();
    g.setColor(new Color(rgb));
    g.fillRect(0, 0, 48, 48);
    if (shape) {
      g.setComposite(AlphaComposite.Clear);
      if (path.contains("circle")) {
        g.fillOval(0, 0, 48, 48);
      } else {
        g.fillPolygon(new int[] {24, 48, 24, 0}, new int[] {0, 24, 48, 24}, 4);
      }
    }
    g.dispose();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ImageIO.write(img, "png", out);
    return out.toByteArray();
  }

  static Map<String, String> params(HttpExchange ex) throws IOException {
    Map<String, String> p = new HashMap<>();
    String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    for (String q : new String[] {ex.getRequestURI().getRawQuery(), body}) {
      if (q != null && !q.isEmpty()) {
        for (String pair : q.split("&")) {
          int eq = pair.indexOf('=');
          p.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
              eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
      }
    }
    return p;
  }

  static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(code, body.length);
    try (OutputStream out = ex.getResponseBody()) {
      out.write(body);
    }
  }

  static Object read(String file) throws IOException {
    String s = Files.readString(dataDir.resolve(file));
    return value(s, new int[] {0});
  }

  /** A small JSON reader: objects to LinkedHashMap, arrays to ArrayList, numbers to Long or Double. */
  static Object value(String s, int[] at) {
    while (Character.isWhitespace(s.charAt(at[0]))) {
      at[0]++;
    }
    char c = s.charAt(at[0]);
    if (c == '{' || c == '[') {
      Map<String, Object> map = new LinkedHashMap<>();
      List<Object> list = new ArrayList<>();
      at[0]++;
      while (Character.isWhitespace(s.charAt(at[0]))) {
        at[0]++;
      }
      if (s.charAt(at[0]) == (c == '{' ? '}' : ']')) {
        at[0]++;
      } else {
        do {
          if (c == '{') {
            String key = (String) value(s, at);
            while (s.charAt(at[0]) != ':') {
              at[0]++;
            }
            at[0]++;
            map.put(key, value(s, at));
          } else {
            list.add(value(s, at));
          }
          while (Character.isWhitespace(s.charAt(at[0]))) {
            at[0]++;
          }
        } while (s.charAt(at[0]++) == ',');
      }
      return c == '{' ? map : list;
    }
    if (c == '"') {
      StringBuilder b = new StringBuilder();
      for (at[0]++; s.charAt(at[0]) != '"'; at[0]++) {
        char d = s.charAt(at[0]);
        if (d == '\\') {
          d = s.charAt(++at[0]);
          if (d == 'u') {
            d = (char) Integer.parseInt(s.substring(at[0] + 1, at[0] + 5), 16);
            at[0] += 4;
          } else if ("bfnrt".indexOf(d) >= 0) {
            d = "\b\f\n\r\t".charAt("bfnrt".indexOf(d));
          }
        }
        b.append(d);
      }
      at[0]++;
      return b.toString();
    }
    int start = at[0];
    while (at[0] < s.length() && "+-0123456789.eEtruefalsn".indexOf(s.charAt(at[0])) >= 0) {
      at[0]++;
    }
    String word = s.substring(start, at[0]);
    if (word.equals("true") || word.equals("false")) {
      return Boolean.valueOf(word);
    }
    if (word.equals("null")) {
      return null;
    }
    return word.matches("-?\\d+") ? (Object) Long.valueOf(word) : (Object) Double.valueOf(word);
  }

  static String write(Object o) {
    if (o instanceof Map) {
      StringBuilder b = new StringBuilder("{");
      for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
        b.append(b.length() > 1 ? "," : "").append(write(e.getKey())).append(':').append(write(e.getValue()));
      }
      return b.append('}').toString();
    }
    if (o instanceof List) {
      StringBuilder b = new StringBuilder("[");
      for (Object v : (List<?>) o) {
        b.append(b.length() > 1 ? "," : "").append(write(v));
      }
      return b.append(']').toString();
    }
    if (o instanceof String) {
      StringBuilder b = new StringBuilder("\"");
      for (char c : ((String) o).toCharArray()) {
        b.append(c == '"' || c == '\\' ? "\\" + c : c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
      }
      return b.append('"').toString();
    }
    return String.valueOf(o);
  }
}
