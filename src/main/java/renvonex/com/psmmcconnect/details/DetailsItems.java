/*
 * Holds one directory entry (identity, department, phone numbers and three flags) as a
 * Realm-stored object that can also be passed between Android components in a Parcel. The public
 * getters and setters go through the realmGet$/realmSet$ accessors, so a managed Realm proxy can
 * answer them. The 14-argument constructor and the Parcel constructor fill the fields directly
 * instead. Two entries are equal when their nationalID matches, and hashCode uses that same field.
 * Only the eleven strings and isFavorite survive a Parcel round trip.
 */
package renvonex.com.psmmcconnect.details;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.DetailsItemsRealmProxyInterface;
import io.realm.RealmObject;

public class DetailsItems extends RealmObject implements Parcelable, DetailsItemsRealmProxyInterface {

    /**
     * Sole identity key: equals and hashCode look only at this field, and SearchDetails matches it
     * against stored Realm rows to decide isFavorite.
     */
    private String nationalID;
    private String callLevel;
    private String callLevelOthers;
    private String depratment;
    private String doctorCode;
    private String empID;
    private String empName;
    private String mobileModel;
    private String mobileNo;
    private String mobileShortNo;
    private String phoneHolder;
    /**
     * The three flags differ in reach: isFavorite is parceled and printed by toString, while
     * isOnCall and isChecked are neither.
     */
    private boolean isFavorite;
    /**
     * Drives the tab filtering in SearchDetails, where each entry is listed under exactly one of
     * the two tabs.
     */
    private boolean isOnCall;
    private boolean isChecked;

    // What Realm's build-time transformer adds: the accessors the proxy overrides to read and write
    // its row. The getters, setters and writeToParcel go through them.

    public String realmGet$nationalID() {
        return nationalID;
    }

    public void realmSet$nationalID(String value) {
        this.nationalID = value;
    }

    public String realmGet$callLevel() {
        return callLevel;
    }

    public void realmSet$callLevel(String value) {
        this.callLevel = value;
    }

    public String realmGet$callLevelOthers() {
        return callLevelOthers;
    }

    public void realmSet$callLevelOthers(String value) {
        this.callLevelOthers = value;
    }

    public String realmGet$depratment() {
        return depratment;
    }

    public void realmSet$depratment(String value) {
        this.depratment = value;
    }

    public String realmGet$doctorCode() {
        return doctorCode;
    }

    public void realmSet$doctorCode(String value) {
        this.doctorCode = value;
    }

    public String realmGet$empID() {
        return empID;
    }

    public void realmSet$empID(String value) {
        this.empID = value;
    }

    public String realmGet$empName() {
        return empName;
    }

    public void realmSet$empName(String value) {
        this.empName = value;
    }

    public String realmGet$mobileModel() {
        return mobileModel;
    }

    public void realmSet$mobileModel(String value) {
        this.mobileModel = value;
    }

    public String realmGet$mobileNo() {
        return mobileNo;
    }

    public void realmSet$mobileNo(String value) {
        this.mobileNo = value;
    }

    public String realmGet$mobileShortNo() {
        return mobileShortNo;
    }

    public void realmSet$mobileShortNo(String value) {
        this.mobileShortNo = value;
    }

    public String realmGet$phoneHolder() {
        return phoneHolder;
    }

    public void realmSet$phoneHolder(String value) {
        this.phoneHolder = value;
    }

    public boolean realmGet$isFavorite() {
        return isFavorite;
    }

    public void realmSet$isFavorite(boolean value) {
        this.isFavorite = value;
    }

    public boolean realmGet$isOnCall() {
        return isOnCall;
    }

    public void realmSet$isOnCall(boolean value) {
        this.isOnCall = value;
    }

    public boolean realmGet$isChecked() {
        return isChecked;
    }

    public void realmSet$isChecked(boolean value) {
        this.isChecked = value;
    }

    public boolean isChecked() {
        return realmGet$isChecked();
    }

    public void setChecked(boolean checked) {
        realmSet$isChecked(checked);
    }

    /**
     * The parameters run in a different order from the fields: nationalID comes tenth, after
     * mobileShortNo, and the three booleans come last. Callers passing positional arguments must
     * follow this list, as SearchDetails.getDetails does.
     */
    public DetailsItems(String callLevel, String callLevelOthers, String depratment, String doctorCode, String empID, String empName, String mobileModel, String mobileNo, String mobileShortNo, String nationalID, String phoneHolder, boolean isFavorite, boolean isOnCall, boolean isChecked) {
        this.callLevel = callLevel;
        this.callLevelOthers = callLevelOthers;
        this.depratment = depratment;
        this.doctorCode = doctorCode;
        this.empID = empID;
        this.empName = empName;
        this.mobileModel = mobileModel;
        this.mobileNo = mobileNo;
        this.mobileShortNo = mobileShortNo;
        this.nationalID = nationalID;
        this.phoneHolder = phoneHolder;
        this.isFavorite = isFavorite;
        this.isOnCall = isOnCall;
        this.isChecked = isChecked;
    }

    /**
     * Realm needs a public no-argument constructor to create instances when it reads rows.
     */
    public DetailsItems() {
    }

    public boolean isOnCall() {
        return realmGet$isOnCall();
    }

    public void setOnCall(boolean onCall) {
        realmSet$isOnCall(onCall);
    }

    public boolean isFavorite() {
        return realmGet$isFavorite();
    }

    public void setFavorite(boolean favorite) {
        realmSet$isFavorite(favorite);
    }

    public String getCallLevel() {
        return realmGet$callLevel();
    }

    public void setCallLevel(String callLevel) {
        realmSet$callLevel(callLevel);
    }

    public String getCallLevelOthers() {
        return realmGet$callLevelOthers();
    }

    public void setCallLevelOthers(String callLevelOthers) {
        realmSet$callLevelOthers(callLevelOthers);
    }

    public String getDepratment() {
        return realmGet$depratment();
    }

    public void setDepratment(String depratment) {
        realmSet$depratment(depratment);
    }

    public String getDoctorCode() {
        return realmGet$doctorCode();
    }

    public void setDoctorCode(String doctorCode) {
        realmSet$doctorCode(doctorCode);
    }

    public String getEmpID() {
        return realmGet$empID();
    }

    public void setEmpID(String empID) {
        realmSet$empID(empID);
    }

    public String getEmpName() {
        return realmGet$empName();
    }

    public void setEmpName(String empName) {
        realmSet$empName(empName);
    }

    public String getMobileModel() {
        return realmGet$mobileModel();
    }

    public void setMobileModel(String mobileModel) {
        realmSet$mobileModel(mobileModel);
    }

    public String getMobileNo() {
        return realmGet$mobileNo();
    }

    public void setMobileNo(String mobileNo) {
        realmSet$mobileNo(mobileNo);
    }

    public String getMobileShortNo() {
        return realmGet$mobileShortNo();
    }

    public void setMobileShortNo(String mobileShortNo) {
        realmSet$mobileShortNo(mobileShortNo);
    }

    public String getNationalID() {
        return realmGet$nationalID();
    }

    public void setNationalID(String nationalID) {
        realmSet$nationalID(nationalID);
    }

    public String getPhoneHolder() {
        return realmGet$phoneHolder();
    }

    public void setPhoneHolder(String phoneHolder) {
        realmSet$phoneHolder(phoneHolder);
    }

    @Override
    public boolean equals(Object o) {
        // Two entries with the same nationalID compare equal even if every other field differs,
        // for example the same ID with two different mobileNo values.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DetailsItems items = (DetailsItems) o;
        // The comparison handles null, so two entries whose nationalID are both null are equal,
        // and a null against a non-null is unequal.
        if (this.nationalID != null ? !this.nationalID.equals(items.nationalID) : items.nationalID != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // A null nationalID hashes to 0, which agrees with equals treating two null IDs as equal.
        return nationalID != null ? nationalID.hashCode() : 0;
    }

    @Override
    public String toString() {
        // Lists the eleven strings and isFavorite but leaves out isOnCall and isChecked.
        return "DetailsItems{" +
                "nationalID='" + nationalID + '\'' +
                ", callLevel='" + callLevel + '\'' +
                ", callLevelOthers='" + callLevelOthers + '\'' +
                ", depratment='" + depratment + '\'' +
                ", doctorCode='" + doctorCode + '\'' +
                ", empID='" + empID + '\'' +
                ", empName='" + empName + '\'' +
                ", mobileModel='" + mobileModel + '\'' +
                ", mobileNo='" + mobileNo + '\'' +
                ", mobileShortNo='" + mobileShortNo + '\'' +
                ", phoneHolder='" + phoneHolder + '\'' +
                ", isFavorite=" + isFavorite +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only strings and a byte, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the parcel format. The Parcel constructor must read the
        // same fields in the same order, so a new field has to be added at the same position in
        // both methods.
        dest.writeString(realmGet$nationalID());
        dest.writeString(realmGet$callLevel());
        dest.writeString(realmGet$callLevelOthers());
        dest.writeString(realmGet$depratment());
        dest.writeString(realmGet$doctorCode());
        dest.writeString(realmGet$empID());
        dest.writeString(realmGet$empName());
        dest.writeString(realmGet$mobileModel());
        dest.writeString(realmGet$mobileNo());
        dest.writeString(realmGet$mobileShortNo());
        dest.writeString(realmGet$phoneHolder());
        // Stored as one byte, 1 for true and 0 for false. isOnCall and isChecked are not written,
        // so an entry rebuilt from a parcel has both set to false.
        dest.writeByte(realmGet$isFavorite() ? (byte) 1 : (byte) 0);
    }

    protected DetailsItems(Parcel in) {
        // Reads the values back in exactly the order writeToParcel wrote them; a mismatch would
        // shift every later string into the wrong field.
        this.nationalID = in.readString();
        this.callLevel = in.readString();
        this.callLevelOthers = in.readString();
        this.depratment = in.readString();
        this.doctorCode = in.readString();
        this.empID = in.readString();
        this.empName = in.readString();
        this.mobileModel = in.readString();
        this.mobileNo = in.readString();
        this.mobileShortNo = in.readString();
        this.phoneHolder = in.readString();
        // Any nonzero byte reads back as true.
        this.isFavorite = in.readByte() != 0;
    }

    /**
     * The Parcelable contract looks up this static CREATOR to rebuild entries, as SearchDetails
     * does with getParcelable. createFromParcel hands the work to the protected Parcel
     * constructor, and newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<DetailsItems> CREATOR = new Parcelable.Creator<DetailsItems>() {
        @Override
        public DetailsItems createFromParcel(Parcel source) {
            return new DetailsItems(source);
        }

        @Override
        public DetailsItems[] newArray(int size) {
            return new DetailsItems[size];
        }
    };
}
