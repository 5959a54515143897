/*
 * Holds one ward's five text fields. The ward adapter reads only the nurse station and the first
 * description, which it uses to build and filter its rows.
 */
package renvonex.com.psmmcconnect.main.search.ward;

public class WardItems {

    private String availStatus ;
    private String hospCode;
    private String nsDesc1 ,nsDesc2;
    private String nurseStation;

    /**
     * All five parameters are Strings, so callers must keep this exact order. If two are swapped,
     * the code still compiles and the values land in the wrong fields.
     */
    public WardItems(String availStatus, String hospCode, String nsDesc1, String nsDesc2, String nurseStation) {
        this.availStatus = availStatus;
        this.hospCode = hospCode;
        this.nsDesc1 = nsDesc1;
        this.nsDesc2 = nsDesc2;
        this.nurseStation = nurseStation;
    }

    public String getAvailStatus() {
        return availStatus;
    }

    public void setAvailStatus(String availStatus) {
        this.availStatus = availStatus;
    }

    public String getHospCode() {
        return hospCode;
    }

    public void setHospCode(String hospCode) {
        this.hospCode = hospCode;
    }

    public String getNsDesc1() {
        return nsDesc1;
    }

    public void setNsDesc1(String nsDesc1) {
        this.nsDesc1 = nsDesc1;
    }

    public String getNsDesc2() {
        return nsDesc2;
    }

    public void setNsDesc2(String nsDesc2) {
        this.nsDesc2 = nsDesc2;
    }

    public String getNurseStation() {
        return nurseStation;
    }

    public void setNurseStation(String nurseStation) {
        this.nurseStation = nurseStation;
    }
}
