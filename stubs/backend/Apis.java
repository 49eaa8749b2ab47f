// Stand-in for the app's backend: registers the answers of each of the app's HTTP clients.
package backend;

final class Apis {
    private Apis() {
    }

    static void registerAll(BackendServer s) {
        LoginApi.register(s);
        HomeApi.register(s);
        MineApi.register(s);
        PayApi.register(s);
        VipApi.register(s);
        FriendApi.register(s);
        LiveApi.register(s);
    }
}
