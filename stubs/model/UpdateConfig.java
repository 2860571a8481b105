// Stand-in for UpdateAppUtils' UpdateConfig: offer the update on Wi-Fi only; show a cancellable download dialog.
package model;

public class UpdateConfig {
    private boolean checkWifi;
    private boolean alwaysShowDownLoadDialog;

    public boolean isCheckWifi() {
        return checkWifi;
    }

    public void setCheckWifi(boolean checkWifi) {
        this.checkWifi = checkWifi;
    }

    public boolean isAlwaysShowDownLoadDialog() {
        return alwaysShowDownLoadDialog;
    }

    public void setAlwaysShowDownLoadDialog(boolean alwaysShowDownLoadDialog) {
        this.alwaysShowDownLoadDialog = alwaysShowDownLoadDialog;
    }
}
