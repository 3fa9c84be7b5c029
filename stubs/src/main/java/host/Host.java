package host;
public class Host { public static void main(String[] a) { System.out.println("host"); } }
