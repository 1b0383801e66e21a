/*
 * Answers each GET whose URL starts with base from the file at the URL's remainder under folder,
 * so GOAbstractUpdaterTask.open sees 200 with that file or 404 with an empty body; request headers
 * are ignored, and other methods or URLs get null and go to the network.
 */
package filehost;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.CacheRequest;
import java.net.CacheResponse;
import java.net.ResponseCache;
import java.net.SecureCacheResponse;
import java.net.URI;
import java.net.URLConnection;
import java.security.Principal;
import java.security.cert.Certificate;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the OTA file host, which can't be reached here. Installed with
 * ResponseCache.setDefault, it answers each GET under base from the files under folder, by the
 * URL's path below base: 200 with the file, or 404 when there is none. Other URLs go to the
 * network as usual.
 */
public class FileHost extends ResponseCache {

    private final String base;
    private final File folder;

    public FileHost(String base, File folder) {
        this.base = base;
        this.folder = folder;
    }

    @Override
    public CacheResponse get(URI uri, String method, Map<String, List<String>> requestHeaders) throws IOException {
        if (!method.equals("GET") || !uri.toString().startsWith(base))
            return null;
        File file = new File(folder, uri.toString().substring(base.length()));
        return file.isFile()
                ? new Response("HTTP/1.1 200 OK", new FileInputStream(file))
                : new Response("HTTP/1.1 404 Not Found", new ByteArrayInputStream(new byte[0]));
    }

    @Override
    public CacheRequest put(URI uri, URLConnection connection) {
        return null;
    }

    private static class Response extends SecureCacheResponse {
        private final Map<String, List<String>> headers;
        private final InputStream body;

        Response(String statusLine, InputStream body) {
            this.headers = Collections.singletonMap(null, Collections.singletonList(statusLine));
            this.body = body;
        }

        @Override
        public Map<String, List<String>> getHeaders() {
            return headers;
        }

        @Override
        public InputStream getBody() {
            return body;
        }

        @Override
        public String getCipherSuite() {
            return null;
        }

        @Override
        public List<Certificate> getLocalCertificateChain() {
            return null;
        }

        @Override
        public List<Certificate> getServerCertificateChain() {
            return null;
        }

        @Override
        public Principal getPeerPrincipal() {
            return null;
        }

        @Override
        public Principal getLocalPrincipal() {
            return null;
        }
    }
}
