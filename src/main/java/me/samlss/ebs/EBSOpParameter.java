/*
 * Maps each of five fixed operations to a constant request string, with nothing else to configure.
 */
package me.samlss.ebs;

public class EBSOpParameter extends EBSParameter {
    public enum Op {
        RESTART,
        PRINT,
        STOP_PRINT,
        GET_STATUS,
        CHECK_CONNECTED
    }

    private Op op;

    public EBSOpParameter(Op op) {
        this.op = op;
    }

    /**
     * A null op makes the switch throw NullPointerException. The final return null is required by
     * the compiler and is reached only for a constant that has no case.
     */
    @Override
    String getRequest() {
        switch (op) {
            case RESTART:
                return "CMD=30001 DontCheckRemoteLock=1";
            case PRINT:
                return "CMD=10000 forcePrint=0";
            case STOP_PRINT:
                return "CMD=10002";
            case GET_STATUS:
                return "CMD=10010";
            case CHECK_CONNECTED:
                return "CMD=20010";
        }

        return null;
    }
}
