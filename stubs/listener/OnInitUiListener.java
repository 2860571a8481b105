// Stand-in for UpdateAppUtils' OnInitUiListener: lets the app fill in the custom update dialog's views.
package listener;

import android.view.View;

import model.UiConfig;
import model.UpdateConfig;

public interface OnInitUiListener {
    void onInitUpdateUi(View view, UpdateConfig updateConfig, UiConfig uiConfig);
}
