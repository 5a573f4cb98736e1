/*
 * Runs one of two jobs on an InstallationController, chosen by kind: kinds 0 and 1 call process,
 * and any other kind runs a read, update, write and report cycle. The stored record is read under
 * the class-wide LOCK plus a ProcessLock. It is registered when its status is 5 or 3, refreshed
 * when the validator asks for it, and otherwise left alone. The new record is then written back
 * under the same locks, its id is cached for status 4, and the controller is told of a result or
 * an error depending on the new status.
 */
package installation;

import android.text.TextUtils;

import com.google.firebase.FirebaseApp;

import locks.ProcessLock;

import persistence.InstallationRecord;

import java.io.IOException;
import java.util.Iterator;

public final class InstallationRunnable implements Runnable {
    public final int kind;
    public final InstallationController controller;

    public InstallationRunnable(InstallationController installationController, int kind) {
        this.kind = kind;
        this.controller = installationController;
    }

    @Override
    public final void run() {
        InstallationRecord entry;
        switch (kind) {
            case 0:
                this.controller.process();
                return;
            case 1:
                this.controller.process();
                return;
            default:
                InstallationController installationController = this.controller;
                Object lock = InstallationController.LOCK;
                synchronized (lock) {
                    FirebaseApp app = installationController.app;
                    // getApplicationContext checks that the app is not deleted.
                    ProcessLock processLock = ProcessLock.acquire(app.getApplicationContext());
                    // Released in finally so a failing read never leaves the ProcessLock held; a
                    // null lock means only the monitor guards the read.
                    try {
                        entry = installationController.store.read();
                    } finally {
                        if (processLock != null) {
                            processLock.release();
                        }
                    }
                }
                InstallationRecord updated;
                try {
                    if (false) {
                        throw new InstallationException();
                    }
                    int status = entry.status;
                    // Statuses 5 and 3 go to register; any other status is refreshed only when the
                    // validator says so, and otherwise the task returns without writing or
                    // reporting.
                    if (status == 5 || status == 3) {
                        updated = installationController.register(entry);
                    } else if (installationController.validator.shouldRefresh(entry)) {
                        updated = installationController.refresh(entry);
                    } else {
                        return;
                    }
                } catch (InstallationException e) {
                    installationController.reportError(e);
                    return;
                }
                // The locks are released between the read and this write, so register or refresh
                // runs without holding them.
                synchronized (lock) {
                    FirebaseApp app2 = installationController.app;
                    ProcessLock processLock2 = ProcessLock.acquire(app2.getApplicationContext());
                    try {
                        installationController.store.write(updated);
                    } finally {
                        if (processLock2 != null) {
                            processLock2.release();
                        }
                    }
                }
                synchronized (installationController) {
                    if (installationController.listeners.size() != 0 && !TextUtils.equals(entry.id, updated.id)) {
                        Iterator it = installationController.listeners.iterator();
                        // Any registered element fails here: null with a NullPointerException, others with a ClassCastException
                        if (it.hasNext()) {
                            if (it.next() == null) {
                                throw null;
                            }
                            throw new ClassCastException();
                        }
                    }
                }
                if (updated.status == 4) {
                    String id = updated.id;
                    // Guarded by the controller's own monitor, the same one used for the listener
                    // list.
                    synchronized (installationController) {
                        installationController.cachedId = id;
                    }
                }
                // For example, a result with status 1 or 2 yields the IOException, status 5 yields
                // an InstallationException, and 3, 4 or any other value goes to reportResult.
                int resultStatus = updated.status;
                if (resultStatus == 5) {
                    installationController.reportError(new InstallationException());
                    return;
                } else if (resultStatus != 2 && resultStatus != 1) {
                    installationController.reportResult(updated);
                    return;
                } else {
                    installationController.reportError(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                    return;
                }
        }
    }
}
