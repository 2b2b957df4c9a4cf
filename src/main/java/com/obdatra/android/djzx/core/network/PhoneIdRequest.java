/*
 * Handles an XML reply given as a plain string. It scans the root element's direct children for
 * code, msg and smsid. It then posts a TextEvent on EventBus when code is "2", and otherwise a
 * StringMessageEvent reading "code:msg". requestPhoneId builds its URL with getPhoneIdParamUrl and
 * fetches the reply as a string.
 */
package com.obdatra.android.djzx.core.network;

import de.greenrobot.event.EventBus;

import android.content.Context;

import com.obdatra.android.djzx.core.event.StringMessageEvent;
import com.obdatra.android.djzx.core.event.TextEvent;

import java.io.StringReader;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class PhoneIdRequest extends DJZXRequest {

	/**
	 * These fields keep their values between replies, so a reply that lacks an element reuses the
	 * previous reply's value.
	 */
	String code;
	String msg;
	String smsid;
	
	public PhoneIdRequest(Context context) {
		super(context);
	}

	@Override
	public void handleStringResponse(String str) {
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		try {
			// 禁止DOCTYPE声明，防止外部实体注入
			dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		} catch (ParserConfigurationException e) {
			// 解析器不支持该特性时按原方式解析
		}
		try {
			StringReader sr = new StringReader(str);
			Document dom = dbf.newDocumentBuilder().parse(new InputSource(sr));
			Element element = dom.getDocumentElement();
			if (element.hasChildNodes()) {
				NodeList list = element.getChildNodes();
				for (int index = 0; index < list.getLength(); index++) {
					Node node = list.item(index);
					// Only direct children of the root are matched; if a name repeats, the last
					// occurrence wins.
					if("code".equals(node.getNodeName())) {
						code = node.getTextContent();
					} else if("msg".equals(node.getNodeName())) {
						msg = node.getTextContent();
					} else if("smsid".equals(node.getNodeName())) {
						smsid = node.getTextContent();
					}
				}
			}
			System.out.println(msg);
			// With no code element, code is null and the reply is reported as an error below.
			if("2".equals(code)){
				EventBus.getDefault().post(new TextEvent("成功发送...请等待验证码！"));
			}else{
				EventBus.getDefault().post(new StringMessageEvent(code+":"+msg));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void requestPhoneId(Map<String, Object> object, List<String> urlParam){
		String url = super.getPhoneIdParamUrl(object, urlParam);
		super.getStringForQuery(url);
	}
}
