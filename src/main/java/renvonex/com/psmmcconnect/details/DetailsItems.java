package renvonex.com.psmmcconnect.details;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;

/**
 * Realm stores this class and it is also passed between screens as a Parcelable. Two instances
 * count as the same person when their nationalID matches, whatever the other fields hold.
 */
public class DetailsItems extends RealmObject implements Parcelable {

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
    private boolean isFavorite;
    private boolean isOnCall;
    private boolean isChecked;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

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
     * Realm needs a public no-argument constructor to build instances it loads.
     */
    public DetailsItems() {
    }

    public boolean isOnCall() {
        return isOnCall;
    }

    public void setOnCall(boolean onCall) {
        isOnCall = onCall;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public String getCallLevel() {
        return callLevel;
    }

    public void setCallLevel(String callLevel) {
        this.callLevel = callLevel;
    }

    public String getCallLevelOthers() {
        return callLevelOthers;
    }

    public void setCallLevelOthers(String callLevelOthers) {
        this.callLevelOthers = callLevelOthers;
    }

    public String getDepratment() {
        return depratment;
    }

    public void setDepratment(String depratment) {
        this.depratment = depratment;
    }

    public String getDoctorCode() {
        return doctorCode;
    }

    public void setDoctorCode(String doctorCode) {
        this.doctorCode = doctorCode;
    }

    public String getEmpID() {
        return empID;
    }

    public void setEmpID(String empID) {
        this.empID = empID;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public String getMobileModel() {
        return mobileModel;
    }

    public void setMobileModel(String mobileModel) {
        this.mobileModel = mobileModel;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getMobileShortNo() {
        return mobileShortNo;
    }

    public void setMobileShortNo(String mobileShortNo) {
        this.mobileShortNo = mobileShortNo;
    }

    public String getNationalID() {
        return nationalID;
    }

    public void setNationalID(String nationalID) {
        this.nationalID = nationalID;
    }

    public String getPhoneHolder() {
        return phoneHolder;
    }

    public void setPhoneHolder(String phoneHolder) {
        this.phoneHolder = phoneHolder;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DetailsItems items = (DetailsItems) o;
        // Only nationalID takes part in equality, so two entries that both have a null nationalID
        // are equal.
        if (this.nationalID != null ? !this.nationalID.equals(items.nationalID) : items.nationalID != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // This hashes the same single field that equals compares, so equal items always share a
        // hash; a null nationalID hashes to 0.
        int result = nationalID != null ? nationalID.hashCode() : 0;
        return result;
    }

    @Override
    public String toString() {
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
        return 0;
    }

    /**
     * The field order here must match the Parcel constructor exactly. A Parcel holds no field
     * names, so moving one write shifts every read after it. isOnCall and isChecked are not
     * written, so a copy rebuilt from a parcel has both set to false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.nationalID);
        dest.writeString(this.callLevel);
        dest.writeString(this.callLevelOthers);
        dest.writeString(this.depratment);
        dest.writeString(this.doctorCode);
        dest.writeString(this.empID);
        dest.writeString(this.empName);
        dest.writeString(this.mobileModel);
        dest.writeString(this.mobileNo);
        dest.writeString(this.mobileShortNo);
        dest.writeString(this.phoneHolder);
        // The boolean goes out as a single byte, 1 or 0.
        dest.writeByte(this.isFavorite ? (byte) 1 : (byte) 0);
    }

    /**
     * This reads back in the same order writeToParcel wrote: eleven strings, then the favorite
     * byte.
     */
    protected DetailsItems(Parcel in) {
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
        // Any nonzero byte reads as true.
        this.isFavorite = in.readByte() != 0;
    }

    /**
     * Android looks up this static field by name when it unparcels, for example in
     * getParcelable("SEARCH_KEY").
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
