/*
 * Sends HTTPS POST and GET requests, each on a new background thread, and reports the outcome
 * through an NConnectionResponse callback tagged with the caller's request ID. Every request
 * method opens an HttpsURLConnection with the shared timeouts, writes any body, reads the status
 * code and passes it to finishing. finishing sends a 200 response to
 * sendResponseForSuccessConnection, which reads the body into a string for onSuccess; every other
 * code goes to onFailure with a localized message. Timeouts, the JSON content type and the
 * callback are shared instance state set through chainable setters, and a callback must be set
 * before any request is started. Callbacks run on the worker thread, not the thread that called
 * post or get.
 */
package renvonex.com.psmmcconnect.connections;

import android.app.ProgressDialog;
import android.content.Context;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import renvonex.com.psmmcconnect.R;

public class NConnectionSSL {

    private Context mContext;
    /**
     * Created lazily by getInstance; later calls return this same object and ignore the context
     * they pass.
     */
    private static NConnectionSSL instance;
    private volatile URL url;
    private NConnectionResponse mCallBack;

    /**
     * Connect timeout in milliseconds, so 200000 is 200 seconds; the read timeout below is 150
     * seconds.
     */
    private int ConnectionTimeOut = 200000;
    private int ReaderTimeOut = 150000;
    private int RetryCountTotal = 2;
    /**
     * Content-Type for the string-body posts and the two-argument get; changing it with
     * setCONTENT_TYPE affects every later request on this instance.
     */
    private String CONTENT_TYPE = "application/json";
    private static final String FORM_CONTENT_TYPE = "application/x-www-form-urlencoded";


    private ProgressDialog progressDialog;
    /**
     * Passed to onFailure in place of an HTTP status when an IOException is thrown; 1001 lies
     * outside the 100–599 range of HTTP codes, so the two cannot be confused.
     */
    private final static int EXCEPTION_CODE = 1001;


    public NConnectionSSL(Context context) {
        mContext = context;
    }

    public static NConnectionSSL getInstance(Context context) {
        if (instance == null) {
            instance = new NConnectionSSL(context);
        }
        return instance;
    }


    //Posting By String
    public void post(final String mUrlStr, final String postParams, final int ID) {
        // Re-sets the current callback. Its only effect is to throw IllegalArgumentException on
        // the caller's thread if no callback was set yet, before any thread starts.
        setCallBack(mCallBack);
        //Connection Code
        Thread mThread = new Thread(new Runnable() {
            public void run() {

                try {
                    // A malformed URL throws MalformedURLException, which is an IOException, so it
                    // reaches onFailure with EXCEPTION_CODE.
                    URL url = new URL(mUrlStr);

                    // The URL must be https: any other scheme gives a connection that is not an
                    // HttpsURLConnection, and the resulting ClassCastException is not caught by
                    // the IOException handler.
                    HttpsURLConnection mConnection = (HttpsURLConnection) url.openConnection();
                    mConnection.setReadTimeout(ReaderTimeOut);
                    mConnection.setConnectTimeout(ConnectionTimeOut);
                    mConnection.setRequestMethod("POST");
                    mConnection.setDoInput(true);
                    mConnection.setDoOutput(true);
                    mConnection.setRequestProperty("Content-Type", CONTENT_TYPE);

                    // getOutputStream opens the connection itself, so the connect() call below has
                    // no further effect; the body is fully written and the stream closed before
                    // the status code is read.
                    OutputStream os = mConnection.getOutputStream();
                    BufferedWriter writer = new BufferedWriter(
                            new OutputStreamWriter(os, "UTF-8"));
                    writer.write(postParams);
                    writer.flush();
                    writer.close();
                    os.close();
                    //Connecting Call
                    mConnection.connect();
                    //Get Response
                    int ResponseCode = mConnection.getResponseCode();
                    finishing(ResponseCode, ID, mConnection);

                } catch (IOException e) {
                    e.printStackTrace();
                    // The worker reads mCallBack at this point, so the callback in place when the
                    // request finishes gets the result, not necessarily the one set when it
                    // started.
                    mCallBack.onFailure(EXCEPTION_CODE, ID, e.getMessage());
                }
            }
        });
        //Starting Thread
        mThread.start(); //this will call run() function
    }


    //Posting By String + Headers
    public void post(final String mUrlStr, final HashMap<String, String> headers, final String postParams, final int ID) {
        setCallBack(mCallBack);
        //Connection Code
        Thread mThread = new Thread(new Runnable() {
            public void run() {
                try {
                    URL url = new URL(mUrlStr);

                    HttpsURLConnection mConnection = (HttpsURLConnection) url.openConnection();
                    mConnection.setReadTimeout(ReaderTimeOut);
                    mConnection.setConnectTimeout(ConnectionTimeOut);
                    mConnection.setRequestMethod("POST");
                    mConnection.setDoInput(true);
                    mConnection.setDoOutput(true);
                    mConnection.setRequestProperty("Content-Type", CONTENT_TYPE);

                    // Extra headers are applied after the default Content-Type, so a
                    // "Content-Type" entry in the map replaces it.
                    for (Map.Entry<String, String> Entry : headers.entrySet()) {

                        mConnection.setRequestProperty(Entry.getKey(), Entry.getValue());
                    }


                    OutputStream os = mConnection.getOutputStream();
                    BufferedWriter writer = new BufferedWriter(
                            new OutputStreamWriter(os, "UTF-8"));
                    writer.write(postParams);
                    writer.flush();
                    writer.close();
                    os.close();
                    //Connecting Call
                    mConnection.connect();
                    //Get Response
                    int ResponseCode = mConnection.getResponseCode();
                    finishing(ResponseCode, ID, mConnection);


                } catch (IOException e) {
                    e.printStackTrace();
                    mCallBack.onFailure(EXCEPTION_CODE, ID, e.getMessage());
                }
            }
        });
        //Starting Thread
        mThread.start(); //this will call run() function
    }


    //Posting By HashParams
    public void post(final String mUrlStr, final HashMap<String, String> params, final int ID) {
        setCallBack(mCallBack);
        //Connection Code
        Thread mThread = new Thread(new Runnable() {
            public void run() {
                try {
                    URL url = new URL(mUrlStr);

                    HttpsURLConnection mConnection = (HttpsURLConnection) url.openConnection();
                    mConnection.setReadTimeout(ReaderTimeOut);
                    mConnection.setConnectTimeout(ConnectionTimeOut);
                    mConnection.setRequestMethod("POST");
                    mConnection.setDoInput(true);
                    mConnection.setDoOutput(true);
                    // The map overloads always send form encoding and ignore CONTENT_TYPE.
                    mConnection.setRequestProperty("Content-Type", FORM_CONTENT_TYPE);

                    OutputStream os = mConnection.getOutputStream();
                    BufferedWriter writer = new BufferedWriter(
                            new OutputStreamWriter(os, "UTF-8"));
                    // The body is form-encoded key=value pairs, labelled as such.
                    writer.write(getPostDataString(params));
                    writer.flush();
                    writer.close();
                    os.close();
                    //Connecting Call
                    mConnection.connect();
                    //Get Response
                    int ResponseCode = mConnection.getResponseCode();
                    finishing(ResponseCode, ID, mConnection);


                } catch (IOException e) {
                    e.printStackTrace();
                    mCallBack.onFailure(EXCEPTION_CODE, ID, e.getMessage());
                }
            }
        });
        //Starting Thread
        mThread.start(); //this will call run() function
    }


    //Posting By HashParams + Headers
    public void post(final String mUrlStr, final HashMap<String, String> headers, final HashMap<String, String> params, final int ID) {
        setCallBack(mCallBack);
        //Connection Code
        Thread mThread = new Thread(new Runnable() {
            public void run() {
                try {
                    URL url = new URL(mUrlStr);

                    HttpsURLConnection mConnection = (HttpsURLConnection) url.openConnection();
                    mConnection.setReadTimeout(ReaderTimeOut);
                    mConnection.setConnectTimeout(ConnectionTimeOut);
                    mConnection.setRequestMethod("POST");
                    mConnection.setDoInput(true);
                    mConnection.setDoOutput(true);
                    mConnection.setRequestProperty("Content-Type", FORM_CONTENT_TYPE);

                    // As in the other header overload, a "Content-Type" entry here overrides the
                    // form content type.
                    for (Map.Entry<String, String> Entry : headers.entrySet()) {

                        mConnection.setRequestProperty(Entry.getKey(), Entry.getValue());
                    }

                    OutputStream os = mConnection.getOutputStream();
                    BufferedWriter writer = new BufferedWriter(
                            new OutputStreamWriter(os, "UTF-8"));
                    writer.write(getPostDataString(params));
                    writer.flush();
                    writer.close();
                    os.close();

                    //Connecting Call
                    mConnection.connect();
                    //Get Response
                    int ResponseCode = mConnection.getResponseCode();
                    finishing(ResponseCode, ID, mConnection);


                } catch (IOException e) {
                    e.printStackTrace();
                    mCallBack.onFailure(EXCEPTION_CODE, ID, e.getMessage());
                }
            }
        });
        //Starting Thread
        mThread.start(); //this will call run() function
    }

    /**
     * Builds an application/x-www-form-urlencoded body. For example, {"a": "x y", "b": "1&2"}
     * becomes "a=x+y&b=1%262", with the pairs in HashMap iteration order rather than insertion
     * order. An empty map gives an empty string.
     */
    private String getPostDataString(HashMap<String, String> params) throws UnsupportedEncodingException {
        StringBuilder result = new StringBuilder();
        boolean first = true;
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // The flag puts "&" only between pairs, never before the first one.
            if (first)
                first = false;
            else
                result.append("&");

            result.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
            result.append("=");
            result.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }
        return result.toString();
    }


    /**
     * Sends a GET with no body and the caller's Content-Type instead of CONTENT_TYPE. Only the
     * callback check can throw on the calling thread; network errors are reported through
     * onFailure.
     */
    public void get(final String mUrlStr, final int ID, final String contentType) throws Exception {
        setCallBack(mCallBack);
        Thread mThread = new Thread(new Runnable() {
            public void run() {
                try {
                    URL url = new URL(mUrlStr);
                    HttpsURLConnection mConnection = (HttpsURLConnection) url.openConnection();
                    mConnection.setReadTimeout(ReaderTimeOut);
                    mConnection.setConnectTimeout(ConnectionTimeOut);
                    mConnection.setRequestMethod("GET");
                    mConnection.setRequestProperty("Content-Type", contentType);

                    //Connecting Call
                    mConnection.connect();
                    //Get Response
                    int ResponseCode = mConnection.getResponseCode();
                    finishing(ResponseCode, ID, mConnection);
                } catch (IOException e) {
                    e.printStackTrace();
                    mCallBack.onFailure(EXCEPTION_CODE, ID, e.getMessage());
                }
            }
        });
        mThread.start();

    }

    /**
     * Same as the three-argument get, but with the shared CONTENT_TYPE and explicit input-on,
     * output-off flags.
     */
    public void get(final String mUrlStr, final int ID) throws Exception {
        setCallBack(mCallBack);
        Thread mThread = new Thread(new Runnable() {
            public void run() {
                try {
                    URL url = new URL(mUrlStr);
                    HttpsURLConnection mConnection = (HttpsURLConnection) url.openConnection();
                    mConnection.setReadTimeout(ReaderTimeOut);
                    mConnection.setConnectTimeout(ConnectionTimeOut);
                    mConnection.setRequestMethod("GET");
                    mConnection.setDoInput(true);
                    mConnection.setDoOutput(false);
                    mConnection.setRequestProperty("Content-Type", CONTENT_TYPE);

                    //Connecting Call
                    mConnection.connect();
                    //Get Response
                    int ResponseCode = mConnection.getResponseCode();
                    finishing(ResponseCode, ID, mConnection);
                } catch (IOException e) {
                    e.printStackTrace();
                    mCallBack.onFailure(EXCEPTION_CODE, ID, e.getMessage());
                }
            }
        });
        mThread.start();

    }


    private void finishing(int Response, int ID, HttpsURLConnection mConnection) {
        // Only 200 counts as success. For example, 201 or 204 goes to the default branch and
        // reaches onFailure with the unkownError text, just as a 404 does. 503 and 504 get their
        // own messages.
        switch (Response) {
            case HttpURLConnection.HTTP_OK:
                sendResponseForSuccessConnection(Response, ID, mConnection);
                break;

            case HttpURLConnection.HTTP_UNAVAILABLE:
                mCallBack.onFailure(Response, ID, mContext.getString(R.string.notAvailable));
                break;

            case HttpURLConnection.HTTP_GATEWAY_TIMEOUT:
                mCallBack.onFailure(Response, ID, mContext.getString(R.string.timeOut));
                break;

            default:
                mCallBack.onFailure(Response, ID, mContext.getString(R.string.unkownError));
        }


    }

    /**
     * If reading the body throws, onFailure gets EXCEPTION_CODE and the exception's message.
     */
    private void sendResponseForSuccessConnection(int responseCode, int ID, HttpsURLConnection mConnection) {

        try {
            // No charset is given, so the body is decoded with the platform default charset.
            BufferedReader reader = new BufferedReader(new InputStreamReader(mConnection.getInputStream()));
            StringBuffer buffer = new StringBuffer();
            String line = " ";
            // readLine drops line terminators and the lines are joined with nothing between them,
            // so "a\nb" is delivered as "ab".
            while ((line = reader.readLine()) != null) {
                buffer.append(line);
            }
            reader.close();
            mCallBack.onSuccess(responseCode, ID, String.valueOf(buffer));
        } catch (IOException e) {
            e.printStackTrace();
            mCallBack.onFailure(EXCEPTION_CODE, ID, e.getMessage());
        }

    }


    /**
     * Zero is accepted and means no connect timeout for HttpURLConnection. Returns this so the
     * setters can be chained.
     */
    public NConnectionSSL setConnectionTimeOut(int connectionTimeOut) {
        if (connectionTimeOut < 0) {
            throw new IllegalArgumentException("is That negative number donkey");
        }
        // The worker reads this field when it configures its connection, so a change made right
        // after starting a request may or may not apply to that request.
        ConnectionTimeOut = connectionTimeOut;
        return this;
    }

    /**
     * Same rules as setConnectionTimeOut, applied to the read timeout.
     */
    public NConnectionSSL setReaderTimeOut(int readerTimeOut) {
        if (readerTimeOut < 0) {
            throw new IllegalArgumentException("is That negative number donkey");
        }
        ReaderTimeOut = readerTimeOut;
        return this;
    }

    public void setRetryCount(int retryCount) {

        RetryCountTotal = retryCount;
    }

    /**
     * No null or format check is done here; the value is sent as the header on later requests.
     */
    public NConnectionSSL setCONTENT_TYPE(String CONTENT_TYP) {
        CONTENT_TYPE = CONTENT_TYP;
        return this;
    }

    /**
     * With the shared instance from getInstance, the last callback set here receives the results
     * of all requests still in flight. Callers tell those results apart by ID.
     */
    public NConnectionSSL setCallBack(NConnectionResponse callBack) {
        if (callBack == null) {
            throw new IllegalArgumentException("CallBack Response can't be null");
        }
        mCallBack = callBack;
        return this;
    }
}
