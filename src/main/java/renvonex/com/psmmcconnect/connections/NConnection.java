/*
 * Runs HTTP GET and POST requests on background threads and reports each result to one
 * NConnectionResponse on the UI thread. A request thread opens an HttpURLConnection with the
 * instance's timeouts and content type, writes any body and reads the status code. It hands that
 * code to finishing, which dismisses the progress dialog and maps the code to onSuccess or
 * onFailure. An IOException becomes the internal code 8, reported as a connection failure. The
 * context given to newInstance must be an Activity or no callback runs, and setCallBack must come
 * before the first request.
 */
package renvonex.com.psmmcconnect.connections;

import android.app.Activity;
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

import renvonex.com.psmmcconnect.BaseActivity;
import renvonex.com.psmmcconnect.R;
import renvonex.com.psmmcconnect.util.NDialog;

import org.json.JSONArray;
import org.json.JSONObject;

public class NConnection {
    private static final int EXCEPTION_CODE = 1001;
    /**
     * Timeouts in milliseconds: 200000 is 200 s to connect and 150000 is 150 s to wait between
     * reads. Both are read inside each request thread, so changes made before a request starts
     * apply to it.
     */
    private int ConnectionTimeOut = 200000;
    private int ReaderTimeOut = 150000;
    private int RetryCountTotal = 2;
    private URL url;
    /**
     * Content-Type sent by post(url, body, ID) and get(url, ID); it defaults to JSON and can be
     * replaced through setCONTENT_TYPE.
     */
    private String CONTENT_TYPE = "application/json";
    private static final String FORM_CONTENT_TYPE = "application/x-www-form-urlencoded";
    /**
     * Set once by setCallBack and used for every response this instance delivers.
     */
    private NConnectionResponse mCallBack;
    private Context mContext;
    /**
     * Taken from NDialog for the given context; it is dismissed in finishing only when the context
     * is an Activity.
     */
    private ProgressDialog progressDialog;


    /**
     * The only way to build an instance; showProgress decides whether the dialog appears before
     * the request starts.
     */
    public static NConnection newInstance(Context context, boolean showProgress){
        return new NConnection(context , showProgress);
    }
    private NConnection(Context context , boolean showProgress){
        progressDialog = NDialog.getInstance().getProgress(context);
        // The dialog is shown only if it is not already showing, and an exception from show is
        // printed and ignored, so the request can run without a visible dialog.
        if (showProgress) {
            try {
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        mContext  = context;
    }

    /**
     * setCallBack(mCallBack) throws IllegalArgumentException when no callback was set, so callers
     * must call setCallBack before any post or get. Sends postParams as the raw body.
     */
    public void post(final String mUrlStr, final String postParams, final int ID) {
        setCallBack(mCallBack);
        // The connection work runs on a new thread because Android does not allow network calls on
        // the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url = new URL(mUrlStr);
                    HttpURLConnection mConnection = (HttpURLConnection) url.openConnection();
                    mConnection.setReadTimeout(ReaderTimeOut);
                    mConnection.setConnectTimeout(ConnectionTimeOut);
                    mConnection.setRequestMethod("POST");
                    mConnection.setDoInput(true);
                    mConnection.setDoOutput(true);
                    mConnection.setRequestProperty("Content-Type", CONTENT_TYPE);
                    OutputStream os = mConnection.getOutputStream();
                    BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
                    writer.write(postParams);
                    writer.flush();
                    writer.close();
                    os.close();
                    mConnection.connect();
                    // A non-2xx status is returned here as a number, not thrown, and finishing
                    // decides which callback it becomes.
                    int responseCode = mConnection.getResponseCode();
                    finishing(responseCode, ID, mConnection);
                } catch (IOException e) {
                    e.printStackTrace();
                    finishing(8, ID, null);
                }
            }
        }).start();
    }

    /**
     * Sends postParams as the raw body with only the given headers, so no Content-Type is sent
     * unless header contains one. header must not be null; a NullPointerException in this thread
     * is not caught, so no callback would run.
     */
    public void post(final String mUrlStr, final HashMap<String, String> header, final String postParams, final int ID) {
        setCallBack(mCallBack);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url = new URL(mUrlStr);
                    HttpURLConnection mConnection = (HttpURLConnection) url.openConnection();
                    mConnection.setReadTimeout(ReaderTimeOut);
                    mConnection.setConnectTimeout(ConnectionTimeOut);
                    mConnection.setRequestMethod("POST");
                    mConnection.setDefaultUseCaches(true);
                    mConnection.setDoInput(true);
                    mConnection.setDoOutput(true);
                    for (Map.Entry<String, String> entry : header.entrySet()) {
                        mConnection.setRequestProperty(entry.getKey(), entry.getValue());
                    }
                    OutputStream os = mConnection.getOutputStream();
                    BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
                    writer.write(postParams);
                    writer.flush();
                    writer.close();
                    os.close();
                    mConnection.connect();
                    int responseCode = mConnection.getResponseCode();
                    finishing(responseCode, ID, mConnection);
                } catch (IOException e) {
                    e.printStackTrace();
                    finishing(8, ID, null);
                }
            }
        }).start();
    }

    /**
     * The body is form-encoded by getPostDataString and labelled as such.
     */
    public void post(final String mUrlStr, final HashMap<String, String> postParams, final int ID) {
        setCallBack(mCallBack);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url = new URL(mUrlStr);
                    HttpURLConnection mConnection = (HttpURLConnection) url.openConnection();
                    mConnection.setReadTimeout(ReaderTimeOut);
                    mConnection.setConnectTimeout(ConnectionTimeOut);
                    mConnection.setRequestMethod("POST");
                    mConnection.setDoInput(true);
                    mConnection.setDoOutput(true);
                    mConnection.setRequestProperty("Content-Type", FORM_CONTENT_TYPE);
                    OutputStream os = mConnection.getOutputStream();
                    BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
                    writer.write(getPostDataString(postParams));
                    writer.flush();
                    writer.close();
                    os.close();
                    mConnection.connect();
                    int responseCode = mConnection.getResponseCode();
                    finishing(responseCode, ID, mConnection);
                } catch (IOException e) {
                    e.printStackTrace();
                    finishing(8, ID, null);
                }
            }
        }).start();
    }

    public void post(final String mUrlStr, final HashMap<String, String> headerParams, final HashMap<String, String> postParams, final int ID) {
        setCallBack(mCallBack);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url = new URL(mUrlStr);
                    HttpURLConnection mConnection = (HttpURLConnection) url.openConnection();
                    mConnection.setReadTimeout(ReaderTimeOut);
                    mConnection.setConnectTimeout(ConnectionTimeOut);
                    mConnection.setRequestMethod("POST");
                    mConnection.setDoInput(true);
                    mConnection.setDoOutput(true);
                    // The form Content-Type is set before the custom headers, so a Content-Type
                    // entry in headerParams replaces it.
                    mConnection.setRequestProperty("Content-Type", FORM_CONTENT_TYPE);
                    for (Map.Entry<String, String> entry : headerParams.entrySet()) {
                        mConnection.setRequestProperty(entry.getKey(), entry.getValue());
                    }
                    OutputStream os = mConnection.getOutputStream();
                    BufferedWriter writer = new BufferedWriter(
                            new OutputStreamWriter(os, "UTF-8"));
                    writer.write(getPostDataString(postParams));
                    writer.flush();
                    writer.close();
                    os.close();
                    mConnection.connect();
                    int responseCode = mConnection.getResponseCode();
                    finishing(responseCode, ID, mConnection);
                } catch (IOException e) {
                    e.printStackTrace();
                    finishing(8, ID, null);
                }
            }
        }).start();
    }

    /**
     * Joins the entries as key=value pairs separated by "&", with both sides URL-encoded in UTF-8.
     * The order follows HashMap iteration, which is not fixed. For example, name "a b" and id "7"
     * give "name=a+b&id=7" or "id=7&name=a+b". An empty map gives "".
     */
    private String getPostDataString(HashMap<String, String> params) throws UnsupportedEncodingException {
        StringBuilder result = new StringBuilder();
        boolean first = true;
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (first) {
                first = false;
            } else {
                result.append("&");
            }
            result.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
            result.append("=");
            result.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }
        return result.toString();
    }

    /**
     * Sends no body and uses contentType for this request only, ignoring CONTENT_TYPE.
     */
    public void get(final String mUrlStr ,final int ID,  final String contentType) throws Exception {
        setCallBack(mCallBack);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url = new URL(mUrlStr);
                    HttpURLConnection mConnection = (HttpURLConnection) url.openConnection();
                    mConnection.setReadTimeout(ReaderTimeOut);
                    mConnection.setConnectTimeout(ConnectionTimeOut);
                    mConnection.setRequestMethod("GET");
                    mConnection.setRequestProperty("Content-Type", contentType);
                    mConnection.connect();
                    int responseCode = mConnection.getResponseCode();
                    finishing(responseCode, ID, mConnection);
                } catch (IOException e) {
                    e.printStackTrace();
                    finishing(8, ID, null);
                }
            }
        }).start();
    }

    public void get(final String mUrlStr ,final int ID) throws Exception {
        setCallBack(mCallBack);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url = new URL(mUrlStr);
                    HttpURLConnection mConnection = (HttpURLConnection) url.openConnection();
                    mConnection.setReadTimeout(ReaderTimeOut);
                    mConnection.setConnectTimeout(ConnectionTimeOut);
                    mConnection.setRequestMethod("GET");
                    mConnection.setDoInput(true);
                    mConnection.setDoOutput(false);
                    mConnection.setRequestProperty("Content-Type", CONTENT_TYPE);
                    mConnection.connect();
                    int responseCode = mConnection.getResponseCode();
                    finishing(responseCode, ID, mConnection);
                } catch (IOException e) {
                    e.printStackTrace();
                    finishing(8, ID, null);
                }
            }
        }).start();
    }

    /**
     * If mContext is not an Activity, nothing at all happens: the dialog stays and no callback
     * runs.
     */
    private void finishing(final int requestCode, final int ID, final HttpURLConnection mConnection) {
        if (mContext instanceof Activity) {
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    // The dialog is dismissed on the UI thread, but the status is handled on
                    // another new thread because a 200 response still has to read the body over
                    // the network.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Mapping examples: 200 reads the body, 8 becomes chkUrConn, 503
                            // becomes notAvailable and 504 becomes timeOut. Any other code, such
                            // as 201, 404 or 500, becomes unkownError.
                            switch (requestCode) {
                                case HttpURLConnection.HTTP_OK:
                                case 8:
                                    sendResponseForSuccessConnection(requestCode, ID, mConnection);
                                    break;
                                case HttpURLConnection.HTTP_UNAVAILABLE:
                                    ((Activity) mContext).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            mCallBack.onFailure(requestCode, ID, mContext.getString(R.string.notAvailable));
                                        }
                                    });
                                    break;
                                case HttpURLConnection.HTTP_GATEWAY_TIMEOUT:
                                    ((Activity) mContext).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            mCallBack.onFailure(requestCode, ID, mContext.getString(R.string.timeOut));
                                        }
                                    });
                                    break;
                                default:
                                    ((Activity) mContext).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            mCallBack.onFailure(requestCode, ID, mContext.getString(R.string.unkownError));
                                        }
                                    });
                                    break;
                            }
                        }
                    }).start();
                }
            });
        }
    }

    /**
     * Code 8 is reported at once as a connection failure; any other code here is 200 and its body
     * is read.
     */
    private void sendResponseForSuccessConnection(final int requestCode, final int ID, final HttpURLConnection mConnection) {
        if (requestCode == 8) {
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mCallBack.onFailure(requestCode, ID, mContext.getString(R.string.chkUrConn));
                }
            });
        } else {
            try {
                BufferedReader reader = new BufferedReader(new InputStreamReader(mConnection.getInputStream()));
                StringBuffer finalResponse = new StringBuffer();
                String inputLine;
                // readLine drops line breaks, so a body sent over two lines, such as "[{" and
                // "\"STATUS\":1}]", is delivered joined as one line.
                while ((inputLine = reader.readLine()) != null) {
                    finalResponse.append(inputLine);
                }
                reader.close();
                // If the body is a JSON array whose first object has STATUS 401, the hosting
                // BaseActivity is logged out. Any parse failure, a missing STATUS or a host that
                // is not a BaseActivity is caught here and skips only the logout.
                try {
                    JSONArray jsonArray = new JSONArray(finalResponse.toString());
                    JSONObject jsonObject = jsonArray.getJSONObject(0);
                    int st = jsonObject.getInt("STATUS");
                    if (st == 401){
                        ((BaseActivity)mContext).logout();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mCallBack.onSuccess(requestCode, ID, String.valueOf(finalResponse));
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mCallBack.onFailure(requestCode, ID, mContext.getString(R.string.unkownError));
                    }
                });
            }
        }
    }

    /**
     * A negative value throws IllegalArgumentException. Zero is accepted and means no timeout for
     * HttpURLConnection. Returns this for chaining.
     */
    public NConnection setConnectionTimeOut(int timeOut) {
        if (timeOut < 0) {
            throw new IllegalArgumentException("is That negative number hey donkey , this is a timeout variable");
        }
        ConnectionTimeOut = timeOut;
        return this;
    }

    public NConnection setReaderTimeOut(int timeOut) {
        if (timeOut < 0) {
            throw new IllegalArgumentException("is That negative number donkey");
        }
        ReaderTimeOut = timeOut;
        return this;
    }

    /**
     * A negative count throws IllegalArgumentException. Unlike the other setters this returns
     * nothing, so it cannot be chained.
     */
    public void setRetryCount(int count) {
        if (count < 0) {
            throw new IllegalArgumentException("is That negative number donkey");
        }
        RetryCountTotal = count;
    }

    /**
     * Affects post(url, body, ID) and get(url, ID). get with an explicit content type and the
     * form-encoded posts ignore it.
     */
    public NConnection setCONTENT_TYPE(String CONTENT_TYPE) {
        this.CONTENT_TYPE = CONTENT_TYPE;
        return this;
    }

    /**
     * The first non-null callback wins. Later calls return without replacing it, so an instance
     * cannot switch to another callback. A null argument throws only while no callback is set.
     */
    public NConnection setCallBack(NConnectionResponse callBack) {
        if (mCallBack != null) {
            return this;
        }
        if (callBack == null) {
            throw new IllegalArgumentException("CallBack Response can't be null");
        }
        mCallBack = callBack;
        return this;
    }
}
