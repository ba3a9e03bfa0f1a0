/*
 * Stand-in for the cloud-disk (network storage) server behind the cloud-disk login; the real one
 * is outside and is not rebuilt. It answers under /xr-disk on the sign-in stand-in's loopback
 * server, from the disks it is given (addDisk): which disk belongs to an account, and a login by
 * user name and password that opens a disk session.
 */
package standin;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class CloudDiskServer {

    private final Map<String, String[]> disks = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();

    public CloudDiskServer(SignInService host) {
        host.server.createContext("/xr-disk/", exchange -> SignInService.serve(exchange, this::handle));
    }

    /** A disk of the account: the name it shows, and the user name and password that log in to it. */
    public synchronized void addDisk(long accountId, String displayName, String userName, String password) {
        disks.put(userName, new String[]{String.valueOf(accountId), displayName, password});
    }

    private synchronized Object handle(String method, String path, String query, byte[] body, String auth) {
        if (path.equals("/v1/user")) {
            for (Map.Entry<String, String[]> disk : disks.entrySet()) {
                if (disk.getValue()[0].equals(SignInService.param(query, "accountId"))) {
                    return SignInService.bean(0, null, Map.of("displayName", disk.getValue()[1],
                            "userName", disk.getKey()));
                }
            }
            return SignInService.bean(404, "No cloud disk for this account", null);
        } else if (path.equals("/v1/login")) {
            String[] disk = disks.get(String.valueOf(SignInService.field(body, "userName")));
            if (disk == null || !disk[2].equals(SignInService.field(body, "password"))) {
                return SignInService.bean(401, "Wrong user name or password", null);
            }
            String token = UUID.randomUUID().toString();
            sessions.put(token, SignInService.field(body, "userName"));
            return SignInService.bean(0, null, token);
        }
        return SignInService.bean(404, "No such request", null);
    }
}
