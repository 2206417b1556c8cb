/*
 * Answers every get() call with a new UploadScheduler and caches nothing. get() does not read
 * kind, so every kind gets the same result.
 */
package modules;

import inject.InstanceProvider;

import upload.UploadScheduler;

/**
 * A module's provider; kind names the module. Hands out the upload scheduler.
 */
public final class ModuleProvider implements InstanceProvider {
    public final int kind;

    public ModuleProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new UploadScheduler();
    }
}
