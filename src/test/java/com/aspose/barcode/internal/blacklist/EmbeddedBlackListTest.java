/*
 * Tests that the embedded blacklist stream parses as XML with the expected root, entry count,
 * first and last serials and signature, and that each call yields a fresh stream positioned at its
 * start.
 */
package com.aspose.barcode.internal.blacklist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Checks the document that {@link EmbeddedBlackList#openBlackListStream()} hands out.
 */
public class EmbeddedBlackListTest {

	/**
	 * The stream parses to a BlackList root with 415 SN entries under Data and a non-empty Signature.
	 */
	@Test
	public void streamHoldsTheSignedList() throws Exception {
		Element root;
		try (InputStream in = EmbeddedBlackList.openBlackListStream()) {
			root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
		}
		assertEquals("BlackList", root.getTagName());
		// Only the first Data element is checked; getElementsByTagName searches all descendants,
		// so SN nodes are found at any depth beneath it.
		Element data = (Element) root.getElementsByTagName("Data").item(0);
		NodeList serials = data.getElementsByTagName("SN");
		assertEquals(415, serials.getLength());
		assertEquals("1236e7b4-19d1-453b-a094-a01040ce8b9b", serials.item(0).getTextContent());
		assertEquals("548b5052-df97-4c7c-9df9-7b328156d397", serials.item(414).getTextContent());
		assertFalse(root.getElementsByTagName("Signature").item(0).getTextContent().isEmpty());
	}

	/**
	 * Reading one stream to its end and closing it leaves another at its first bytes.
	 */
	@Test
	public void streamsAreIndependent() throws Exception {
		// Both streams are opened before either is read, so shared state between them would show
		// up as the second starting mid-document.
		InputStream first = EmbeddedBlackList.openBlackListStream();
		InputStream second = EmbeddedBlackList.openBlackListStream();
		first.readAllBytes();
		first.close();
		assertEquals("<?xml", new String(second.readNBytes(5), StandardCharsets.UTF_8));
	}
}
