/*
 * Streams the XML through an Android pull parser and remembers the name of the element whose start
 * tag came last. Text is stored only while mMode is 5 and a name is set. An end tag clears the
 * name, so text that follows a closing tag is dropped. Unknown tags are ignored.
 */
package com.lanvilio.chinapay.other;

import android.util.Xml;

import com.lanvilio.chinapay.util.CPGlobaInfo;

import org.xmlpull.v1.XmlPullParser;

import java.io.Reader;

/** Reads the order XML (mode 5): its merchantId, orderId, orderTime, featureCode, signature, transType, payMode and pinKey go to CPGlobaInfo. */
public class XmlParser {
    private int mMode;

    /**
     * Call with 5 before parse; the default 0 parses the XML but stores nothing.
     */
    public void setMode(int mode) {
        mMode = mode;
    }

    public void parse(Reader reader) throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(reader);
        String name = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                name = parser.getName();
            } else if (event == XmlPullParser.TEXT && name != null && mMode == 5) {
                // An empty element gives no text event, so its CPGlobaInfo field keeps its earlier
                // value.
                setOrderValue(name, parser.getText().trim());
            } else if (event == XmlPullParser.END_TAG) {
                name = null;
            }
        }
    }

    private static void setOrderValue(String name, String value) {
        if ("merchantId".equals(name)) CPGlobaInfo.merchantId = value;
        else if ("orderId".equals(name)) CPGlobaInfo.orderId = value;
        else if ("orderTime".equals(name)) CPGlobaInfo.orderTime = value;
        else if ("featureCode".equals(name)) CPGlobaInfo.featureCode = value;
        else if ("signature".equals(name)) CPGlobaInfo.signature = value;
        else if ("transType".equals(name)) CPGlobaInfo.transType = value;
        else if ("payMode".equals(name)) CPGlobaInfo.payMode = value;
        else if ("pinKey".equals(name)) CPGlobaInfo.pinKey = value;
    }
}
