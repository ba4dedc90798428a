/*
 * Parses the embedded blacklist, gathers the text of every SN element into a set, then prints the
 * entry count and one membership line per command-line argument; with no arguments only the count
 * is printed.
 */
import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.NodeList;

import com.aspose.barcode.internal.blacklist.EmbeddedBlackList;

/**
 * Prints how many serial numbers the embedded blacklist holds, then whether each given serial
 * number is on it. Run against the built classes:
 * {@code java -cp target/classes examples/CheckSerials.java SERIAL...}
 */
public class CheckSerials {

	public static void main(String[] args) throws Exception {
		NodeList entries;
		try (InputStream in = EmbeddedBlackList.openBlackListStream()) {
			entries = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getElementsByTagName("SN");
		}
		Set<String> serials = new HashSet<>();
		for (int i = 0; i < entries.getLength(); i++) {
			serials.add(entries.item(i).getTextContent());
		}
		// Counts SN elements, not distinct set entries, so repeated serials are counted each time.
		System.out.println(entries.getLength() + " serial numbers on the list");
		for (String serial : args) {
			System.out.println(serial + (serials.contains(serial) ? ": on the list" : ": not on the list"));
		}
	}
}
