/*
 * Builds the agreement screen with the shared backend running and checks that the shown text
 * starts with its title and holds its first section heading; the assert message is the whole text,
 * so a failure prints what the screen showed.
 */
package com.garlatia.hxitc.garlatia.ui.agreement;

import com.garlatia.hxitc.garlatia.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** The agreement screen shows the text of the app's raw resource serveprotocol. */
@RunWith(RobolectricTestRunner.class)
public class ServiceAgreementActivityTest {

    @Test
    public void showsTheAgreementText() {
        Backend.start();
        ServiceAgreementActivity a = Robolectric.buildActivity(ServiceAgreementActivity.class).setup().get();
        String text = a.binding.TVServeProtocolProtocol.getText().toString();
        assertTrue(text, text.startsWith("服务协议") && text.contains("一、服务内容"));
    }
}
