package stubserver;

// Part of the backend stand-in (see StubServer): the mine page's state that the profile reply carries besides
// the account itself, i.e. the group's QR image ("my earnings" card), the tutorial page's link, and the
// balances that tests give an account.
public final class UserArea {
    private final StubServer stub;
    /** The group QR image the profile names (`service_qq_group`); empty until a test sets one. */
    String groupImage = "";
    /** The beginner tutorial's link (`new_course`); empty until a test sets one. */
    String course = "";

    UserArea(StubServer stub) {
        this.stub = stub;
    }

    /** Sets the group QR image that every profile names. */
    public void setGroupImage(String url) {
        synchronized (stub) {
            groupImage = url;
        }
    }

    /** Sets the tutorial link that every profile names. */
    public void setCourse(String url) {
        synchronized (stub) {
            course = url;
        }
    }

    /** Gives the account of [phone] its gold and gold-bean balances. */
    public void setBalances(String phone, String gold, String gbn) {
        synchronized (stub) {
            StubServer.User user = stub.usersByPhone.get(phone);
            user.gold = gold;
            user.gbn = gbn;
        }
    }
}
