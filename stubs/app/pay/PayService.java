/*
 * Stand-in for the payment service, which can't be had here. It takes no money: it answers
 * unpaid unless a test's own call to setPaid(true) set it paid.
 */
package pay;

public class PayService {
    private static boolean sPaid;

    public static void setPaid(boolean paid) {
        sPaid = paid;
    }

    /**
     * @return whether the payment went through
     */
    public static boolean pay() {
        return sPaid;
    }
}
