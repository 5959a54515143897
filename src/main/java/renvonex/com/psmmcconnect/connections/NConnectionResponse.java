/*
 * Receives NConnection results on the UI thread: the status code, the caller's ID and the body or
 * an error message.
 */
package renvonex.com.psmmcconnect.connections;

public interface NConnectionResponse {
    public void onSuccess(int requestCode,  int ID, String response);
    public void onFailure(int requestCode,  int ID, String failureResponse);
}
