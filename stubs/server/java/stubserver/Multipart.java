// Stand-in for the app's DJZXS server (out of reach), for the tests and the README's start command.
// Reads the multipart/form-data body of Upload.do.
package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

final class Multipart {

    private Multipart() {
    }

    /** The content of the first file part (or of the first part when none has a file name); null if none. */
    static byte[] firstPart(String contentType, byte[] body) {
        if (contentType == null || !contentType.contains("boundary=")) {
            return null;
        }
        String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).split(";")[0].trim();
        if (boundary.startsWith("\"") && boundary.endsWith("\"") && boundary.length() > 1) {
            boundary = boundary.substring(1, boundary.length() - 1);
        }
        byte[] dash = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        byte[] first = null;
        int at = indexOf(body, dash, 0);
        while (at >= 0) {
            int headStart = at + dash.length;
            if (headStart + 2 > body.length || (body[headStart] == '-' && body[headStart + 1] == '-')) {
                break;
            }
            int headEnd = indexOf(body, blank, headStart);
            if (headEnd < 0) {
                break;
            }
            int end = indexOf(body, next, headEnd + 4);
            if (end < 0) {
                end = body.length;
            }
            String head = new String(body, headStart, headEnd - headStart, StandardCharsets.ISO_8859_1);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, end);
            if (head.contains("filename=")) {
                return content;
            }
            if (first == null) {
                first = content;
            }
            at = end < body.length ? end + 2 : -1;
        }
        return first;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
