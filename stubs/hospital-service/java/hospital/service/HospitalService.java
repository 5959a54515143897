// Stand-in replacing the hospital's web services (EmpMobRest and PublicCernerRestApi) for local
// runs and tests. It serves invented data read from a JSON file over HTTPS on localhost only.
package hospital.service;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * HTTPS server answering the app's calls from the data file. Paths are matched ignoring case.
 */
public final class HospitalService {
    private static final String AUTH_PATH = "/empmobrest/authenticationtokenservice.svc/authenticate";
    private static final String SERVICES_PATH = "/empmobrest/employeemobileservices.svc/";
    private static final String LAB_PATH = "/publiccernerrestapi/api/common/getpatlab";

    /** The fields of a person as the app reads them; the data's other staff fields stay private. */
    private static final String[] PERSON_FIELDS = {
            "CALL_LEVEL", "CALL_LEVEL_OTHERS", "DEPARTMENT", "DOCTOR_CODE", "EMP_ID", "EMP_NAME",
            "MOBILE_MODEL", "MOBILE_NO", "MOBILE_SHORT_NO", "NATIONAL_ID", "PHONE_HOLDER", "ON_CALL"};

    private final HttpsServer server;
    private final ExecutorService executor;
    private final JSONObject data;
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();

    private HospitalService(HttpsServer server, ExecutorService executor, JSONObject data) {
        this.server = server;
        this.executor = executor;
        this.data = data;
    }

    /**
     * Starts the service on localhost. Port 0 picks a free port. The key store is a PKCS12 file
     * whose key and store share the given password.
     */
    public static HospitalService start(int port, File dataFile, File keyStore, String password) throws Exception {
        JSONObject data = new JSONObject(Files.readString(dataFile.toPath(), StandardCharsets.UTF_8));

        char[] pass = password.toCharArray();
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            store.load(in, pass);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, pass);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        ExecutorService executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);

        HospitalService service = new HospitalService(server, executor, data);
        server.createContext("/", service::handle);
        server.start();
        return service;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath().toLowerCase(Locale.ROOT);
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);

            Object reply = null;
            try {
                if (method.equals("POST") && path.equals(AUTH_PATH)) {
                    reply = authenticate(parse(body));
                } else if (method.equals("POST") && path.startsWith(SERVICES_PATH)) {
                    String token = exchange.getRequestHeaders().getFirst("Token");
                    reply = service(path.substring(SERVICES_PATH.length()), token, parse(body));
                } else if (method.equals("GET") && path.equals(LAB_PATH)) {
                    reply = labResults(queryValue(exchange.getRequestURI().getRawQuery(), "PATNO"));
                }
            } catch (JSONException e) {
                // Only a malformed data file gets here.
                exchange.sendResponseHeaders(500, -1);
                return;
            }

            if (reply == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private JSONObject authenticate(JSONObject request) throws JSONException {
        String user = text(request, "User");
        String password = text(request, "Password");
        JSONArray users = data.getJSONArray("users");
        for (int i = 0; i < users.length(); i++) {
            JSONObject u = users.getJSONObject(i);
            if (u.getString("userName").equals(user) && u.getString("password").equals(password)) {
                String token = UUID.randomUUID().toString();
                tokens.add(token);
                return authReply(u.getString("department"), u.getString("email"), u.getString("mobile"),
                        u.getString("fullName"), true, token);
            }
        }
        Object none = JSONObject.NULL;
        return authReply(none, none, none, none, false, none);
    }

    private static JSONObject authReply(Object department, Object email, Object mobile, Object name,
                                        boolean authenticated, Object token) throws JSONException {
        return new JSONObject()
                .put("EmpolyeeDepartment", department)
                .put("EmpolyeeEmail", email)
                .put("EmpolyeeMobile", mobile)
                .put("EmpolyeeName", name)
                .put("IsAuthenticated", authenticated)
                .put("Token", token);
    }

    /** Returns null for an unknown operation, so the caller answers 404. */
    private JSONArray service(String operation, String token, JSONObject request) throws JSONException {
        String listName;
        JSONArray list;
        switch (operation) {
            case "getall_doctorspecility" -> {
                listName = "SPECIALTY";
                list = data.getJSONArray("specialties");
            }
            case "getall_peoplebyname" -> {
                listName = "PEOPLELIST_NAME";
                String name = text(request, "name").toLowerCase(Locale.ROOT);
                list = people(p -> p.getString("EMP_NAME").toLowerCase(Locale.ROOT).contains(name));
            }
            case "getall_peoplelistbyothers" -> {
                listName = "PEOPLELIST_OTHERS";
                String name = text(request, "name").toLowerCase(Locale.ROOT);
                list = people(p -> p.getString("DOCTOR_CODE").isEmpty()
                        && p.getString("EMP_NAME").toLowerCase(Locale.ROOT).contains(name));
            }
            case "getall_warddetails" -> {
                listName = "WARDDETAILS";
                list = data.getJSONArray("wards");
            }
            case "getall_peoplelistbyward" -> {
                listName = "PEOPLELIST_WARD";
                String ward = text(request, "ward");
                list = people(p -> p.getString("NURSE_STATION").equals(ward));
            }
            case "getall_peoplelistbyspecialty" -> {
                listName = "PEOPLELIST_SPECIALTY";
                String specialty = text(request, "specialty");
                list = people(p -> p.getString("SPECIALTY_CODE").equals(specialty));
            }
            default -> {
                return null;
            }
        }

        JSONObject result = new JSONObject();
        if (token == null || !tokens.contains(token)) {
            result.put("STATUS", 401);
        } else {
            result.put("STATUS", 200).put(listName, list);
        }
        return new JSONArray().put(result);
    }

    private interface PersonFilter {
        boolean test(JSONObject person) throws JSONException;
    }

    /** The staff matching the filter, each cut down to the fields the app reads. */
    private JSONArray people(PersonFilter filter) throws JSONException {
        JSONArray staff = data.getJSONArray("staff");
        JSONArray result = new JSONArray();
        for (int i = 0; i < staff.length(); i++) {
            JSONObject person = staff.getJSONObject(i);
            if (filter.test(person)) {
                JSONObject out = new JSONObject();
                for (String field : PERSON_FIELDS) {
                    out.put(field, person.get(field));
                }
                result.put(out);
            }
        }
        return result;
    }

    private JSONArray labResults(String patientNumber) {
        JSONArray results = data.optJSONObject("labResults").optJSONArray(patientNumber);
        return results != null ? results : new JSONArray();
    }

    /** An empty or unparsable body counts as an empty request. */
    private static JSONObject parse(String body) {
        try {
            return new JSONObject(body);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    /** The string value of a key, or "" when it is missing or null. */
    private static String text(JSONObject object, String key) {
        return object.isNull(key) ? "" : object.optString(key);
    }

    private static String queryValue(String rawQuery, String key) {
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] parts = pair.split("=", 2);
                if (parts[0].equalsIgnoreCase(key)) {
                    return URLDecoder.decode(parts.length > 1 ? parts[1] : "", StandardCharsets.UTF_8);
                }
            }
        }
        return "";
    }
}
