package app.holder;

/** The service object that InstanceHolder shares; no file uses a member of it. */
public final class Service {
}
