/*
 * Sends requests to the hospital web service and delivers each answer to the caller's
 * NConnectionResponse callback instead of returning it. Every method gets a connection, sets the
 * callback on it, then sends one GET or POST to a fixed path appended to service(). The two login
 * methods send no headers. The others send a JSON content type and the caller's token, and pass
 * one of the int constants below in place of the 10 that the login calls use.
 */
package renvonex.com.psmmcconnect.util;

import android.content.Context;

import java.util.HashMap;

import renvonex.com.psmmcconnect.connections.NConnection;
import renvonex.com.psmmcconnect.connections.NConnectionResponse;
import renvonex.com.psmmcconnect.connections.NConnectionSSL;

import org.json.JSONException;
import org.json.JSONObject;

public class API {
    /**
     * Request ids passed to NConnection.post: 92 for a name lookup, 94 for other, 93 for the ward
     * list. Each is distinct from the 10 that both login calls pass.
     */
    public static final int BY_NAME_ID = 92;
    public static final int BY_OTHER_ID = 94;
    public static final int BY_WARD_ID = 93;
    /**
     * The two detail lookups use private ids: 102 for specialty and 101 for ward.
     */
    private static final int DETAILS_BY_SPECIALTY_ID = 102;


    public static final String SPECIALTY_KEY = "specialty";
    public static final String WARD_KEY = "ward";
    private static final int DETAILS_BY_WARD_ID = 101;


    public static final int SPECIALTY_ID = 91;

    /**
     * Scheme, host and port of the web service. The system property hospital.service points the app
     * at another one, such as a local replacement.
     */
    private static String service() {
        // Every path is appended with a leading slash, so a property value that ends in a slash
        // puts a double slash into every request path.
        return System.getProperty("hospital.service", "https://mobilews.hospital.example");
    }


    /**
     * Uses the shared NConnectionSSL from getInstance, so this replaces any callback that an
     * earlier caller set on it. Exceptions from get are printed and not rethrown, so the caller
     * gets no signal here if the request cannot be started.
     */
    public static void goLogin1(final Context _context, JSONObject jsonObject, NConnectionResponse conn) {
        NConnectionSSL Nconnection = NConnectionSSL.getInstance(_context);
        Nconnection.setCallBack(conn);
        try {
            Nconnection.get(service() + "/PublicCernerRestApi/api/Common/getPATLAB?PATNO=0000000000", 10, "");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void goLogin(final Context _context, JSONObject jsonObject, NConnectionResponse conn) {
        NConnection Nconnection = NConnection.newInstance(_context, true);
        Nconnection.setCallBack(conn);
        // Posts the login JSON as the body. jsonObject must not be null because toString is called
        // on it.
        Nconnection.post(service() + "/EmpMobRest/AuthenticationTokenService.svc/Authenticate", jsonObject.toString(), 10);
    }

    public static void getAllSpecialty(final Context _context, String token, NConnectionResponse conn) {
        NConnection Nconnection = NConnection.newInstance(_context, true);
        Nconnection.setCallBack(conn);
        HashMap<String, String> h = new HashMap<>();
        h.put("Content-Type", "application/json");
        h.put("Token", token);
        // The body is an empty string, so only the headers carry data.
        Nconnection.post(service() + "/EmpMobRest/EmployeeMobileServices.svc/GetAll_DoctorSpecility", h, "", SPECIALTY_ID);

    }

    public static void getAllByName(final Context _context, String token, String name, NConnectionResponse conn) {
        NConnection Nconnection = NConnection.newInstance(_context, true);
        Nconnection.setCallBack(conn);
        HashMap<String, String> h = new HashMap<>();
        h.put("Content-Type", "application/json");
        h.put("Token", token);
        // Builds the body as {"name": name}, so "abc" becomes {"name":"abc"}. A null name removes
        // the key and leaves {}, and the catch only prints.
        JSONObject params = new JSONObject();
        try {
            params.put("name", name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Nconnection.post(service() + "/EmpMobRest/EmployeeMobileServices.svc/GetAll_PeopleByName", h, params.toString(), BY_NAME_ID);

    }

    public static void getAllByOther(final Context _context, String token, String name, NConnectionResponse conn) {
        NConnection Nconnection = NConnection.newInstance(_context, true);
        Nconnection.setCallBack(conn);
        HashMap<String, String> h = new HashMap<>();
        h.put("Content-Type", "application/json");
        h.put("Token", token);
        JSONObject params = new JSONObject();
        try {
            params.put("name", name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sends the same {"name": name} body as getAllByName, but to a different path and tagged
        // BY_OTHER_ID.
        Nconnection.post(service() + "/EMPMOBREST/EMPLOYEEMOBILESERVICES.SVC/GETALL_PEOPLELISTBYOTHERS"
                , h, params.toString(), BY_OTHER_ID);

    }


    public static void getAllByWard(final Context _context, String token, NConnectionResponse conn) {
        NConnection Nconnection = NConnection.newInstance(_context, true);
        Nconnection.setCallBack(conn);
        HashMap<String, String> h = new HashMap<>();
        h.put("Content-Type", "application/json");
        h.put("Token", token);
        Nconnection.post(service() + "/EmpMobRest/EmployeeMobileServices.svc/GetAll_warddetails"
                , h, "", BY_WARD_ID);
    }

    public static void getDetailsByWard(final Context _context, String token, JSONObject jsonObject, NConnectionResponse conn) {
        NConnection Nconnection = NConnection.newInstance(_context, true);
        Nconnection.setCallBack(conn);
        HashMap<String, String> h = new HashMap<>();
        h.put("Content-Type", "application/json");
        h.put("Token", token);
        // The caller builds the body, and jsonObject must not be null because it is serialized
        // here.
        Nconnection.post(service() + "/EmpMobRest/EmployeeMobileServices.svc/GetAll_PeopleListByWard"
                , h, jsonObject.toString(), DETAILS_BY_WARD_ID);


    }

    public static void getDetailsSpecialty(final Context _context, String token, JSONObject jsonObject, NConnectionResponse conn) {
        NConnection Nconnection = NConnection.newInstance(_context, true);
        Nconnection.setCallBack(conn);
        HashMap<String, String> h = new HashMap<>();
        h.put("Content-Type", "application/json");
        h.put("Token", token);
        // Has the same shape as getDetailsByWard but posts to the specialty path with
        // DETAILS_BY_SPECIALTY_ID.
        Nconnection.post(service() + "/EmpMobRest/EmployeeMobileServices.svc/GetAll_PeopleListBySpecialty",
                h, jsonObject.toString(), DETAILS_BY_SPECIALTY_ID);


    }


}
