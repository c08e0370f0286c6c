package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in backend's upload endpoint (multipart part "file", kept in a temp folder) and the stored files, served
 * without auth at the absolute savePath the upload answers; the seed's files (files/ beside it) are stored files too.
 */
final class Uploads {
    static final String PREFIX = "/files/";
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");
    private final Store st;
    private final Path dir;

    Uploads(StubServer s) throws IOException {
        st = s.store;
        dir = Files.createTempDirectory("stub-files");
        // the files that seed records name
        Path seeded = st.folder.resolve("files");
        if (Files.isDirectory(seeded)) {
            try (java.util.stream.Stream<Path> files = Files.list(seeded)) {
                for (Path f : files.toList()) Files.copy(f, dir.resolve(f.getFileName()));
            }
        }
        s.route("/certificat/upload", false, this::upload);
    }

    private Object upload(StubServer.Req q) throws StubServer.Fail {
        String ct = q.contentType == null ? "" : q.contentType;
        int bi = ct.indexOf("boundary=");
        if (bi < 0) throw new StubServer.Fail(1, "请选择文件");
        byte[] delim = ("\r\n--" + ct.substring(bi + 9).split(";")[0].replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        byte[] b = new byte[q.body.length + 2];
        b[0] = '\r';
        b[1] = '\n';
        System.arraycopy(q.body, 0, b, 2, q.body.length);
        int pos = indexOf(b, delim, 0);
        while (pos >= 0) {
            int head = pos + delim.length;
            int data = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), head);
            int next = data < 0 ? -1 : indexOf(b, delim, data + 4);
            if (next < 0) break;
            String headers = new String(b, head, data - head, StandardCharsets.UTF_8);
            Matcher m = FILENAME.matcher(headers);
            if (headers.contains("name=\"file\"") && m.find()) {
                String origin = m.group(1);
                int dot = origin.lastIndexOf('.');
                String name = st.newId() + (dot < 0 ? "" : origin.substring(dot).toLowerCase());
                byte[] bytes = Arrays.copyOfRange(b, data + 4, next);
                try {
                    Files.write(dir.resolve(name), bytes);
                } catch (IOException e) {
                    throw new StubServer.Fail(1, "文件保存失败");
                }
                return List.of(Store.obj("savePath", q.base + PREFIX + name, "originName", origin, "fileSize", String.valueOf(bytes.length)));
            }
            pos = next;
        }
        throw new StubServer.Fail(1, "请选择文件");
    }

    /** Keeps a file the server made itself (a generated image); answers its savePath. */
    String keep(String base, String ext, byte[] bytes) throws IOException {
        String name = st.newId() + ext;
        Files.write(dir.resolve(name), bytes);
        return base + PREFIX + name;
    }

    void serve(HttpExchange ex, String path) throws IOException {
        String name = path.substring(PREFIX.length());
        Path f = dir.resolve(name);
        if (name.contains("/") || name.startsWith(".") || !Files.isRegularFile(f)) {
            StubServer.send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        String type = URLConnection.guessContentTypeFromName(name);
        StubServer.send(ex, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(f));
    }

    private static int indexOf(byte[] b, byte[] pat, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= b.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) {
                if (b[i + j] != pat[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
