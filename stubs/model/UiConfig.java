// Stand-in for UpdateAppUtils' UiConfig: which dialog layout the update dialog uses ("CUSTOM" with a layout id).
package model;

public class UiConfig {
    private String uiType;
    private Integer customLayoutId;

    public void setUiType(String uiType) {
        this.uiType = uiType;
    }

    public Integer getCustomLayoutId() {
        return customLayoutId;
    }

    public void setCustomLayoutId(Integer customLayoutId) {
        this.customLayoutId = customLayoutId;
    }
}
