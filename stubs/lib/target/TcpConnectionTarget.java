package target;

/** Stand-in for the receipt printer SDK's TCP (network printer) connection target. */
public class TcpConnectionTarget extends ConnectionTarget {
}
