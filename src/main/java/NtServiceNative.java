import oracle.sysman.oii.oiil.OiilNativeException;

/**
 * This class represents the native portion of a stop all services action.
 * The class is needed in order to load the native support library dll,
 * so it has been placed in its own class.
 */
public class NtServiceNative
{
   static {
      // Load native library (dll)
      String toLoad = System.getProperty("oracle.installer.NatLibDir") + "ntServiceActions.dll";
      // The property is joined to the file name with no separator, so its value must end with one;
      // System.load needs an absolute path.
      System.load(toLoad);
   }

   /**
    * This method is the native method for stopping all services.
    * @param oracleHome Oracle home.
    */
   public native void ntStopAllServices(String oracleHome) throws OiilNativeException;
}
