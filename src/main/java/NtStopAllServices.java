import java.util.Vector;

import oracle.sysman.oii.oiil.OiilAction;
import oracle.sysman.oii.oiil.OiilActionException;
import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilCommitException;
import oracle.sysman.oii.oiil.OiilDeinstallException;
import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiil.OiilUndoException;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * This action stops Oracle services.
 *
 * Oracle services are identified by Oracle home.  Every Oracle service
 * whose ImagePath includes the given Oracle home is stopped.
 *
 */
public class NtStopAllServices implements OiilAction
{
   /**
    * Returns a String describing the configured action.
    * @return a String describing the configured action.
    * @param inputs input parameters to the action.
    */
   public String getDescription(Vector inputs)
   {
      // If the oracle_home input is absent, the text "null" appears in the description.
      return ("Stops all Oracle services whose ImagePath includes Oracle Home: " + retItem(inputs, "oracle_home"));
   }

   /**
    * @param inputs  A Vector of OiilActionInputElement objects
    * @param outLogObjects  A Vector of OiilActionLogElementInstall objects
    * @throws OiilActionException
    */
   public void installAction(Vector inputs, Vector outLogObjects)
   throws OiilActionException 
   {

      // Creating the first instance runs the static initializer; a failed library load surfaces
      // here as an Error, not as an OiilActionException.
      NtServiceNative nativeObj = new NtServiceNative();

      // This is null when the input is absent, and it is passed to the native call unchanged.
      String oracleHome = retItem(inputs, "oracle_home");

      try {
         nativeObj.ntStopAllServices(oracleHome);
      }
      catch (OiilNativeException ne) {
         System.out.println("OiilNativeException has been thrown.");
         String exceptionString = ne.getExceptionString();
         // This looks up the native error code plus "_desc"; an unknown code yields the "No
         // translation found" text instead of failing, so an OiilActionException is still thrown.
         String description = ServiceProcessRes.getString(exceptionString + "_desc");
         // The native error code is carried on unchanged alongside the looked-up description.
         throw new OiilActionException(exceptionString, description);
      }
   }

   /**
    * Deinstalls the action.   No-op here.
    * 
    * @param inputs
    * @param inLogObjects
    * @throws OiilDeinstallException
    */
   public void deinstallAction(Vector inputs, Vector inLogObjects)
   throws OiilDeinstallException
   {
   }

   /**
    * Installs the action with save.   No-op here.
    * 
    * @param inputs
    * @param outLogObjects
    * @param outBackupObjects
    * @throws OiilActionException
    */
   public void saveAndInstallAction(Vector inputs,
         Vector outLogObjects, Vector outBackupObjects)
         throws OiilActionException
   { }
   /**
    * Deinstalls the action with save.   No-op here.
    * 
    * @param inputs
    * @param inLogObjects
    * @param outLogObjects
    * @param outBackupObjects
    * @throws OiilDeinstallException
    */
   public void saveAndDeinstallAction (Vector inputs,
         Vector inLogObjects, Vector outLogObjects, Vector outBackupObjects)
         throws OiilDeinstallException
   {
   }
   /**
    * Undoes a previous install.   No-op here.
    * 
    * @param inputs
    * @param inLogObjects
    * @param inBackupObjects
    * @throws OiilUndoException
    */
   public void undoInstallAction(Vector inputs, Vector inLogObjects,
         Vector inBackupObjects)
         throws OiilUndoException
   {
   }
   /**
    * Undoes a previous deinstall.   No-op here.
    * 
    * @param inputElements
    * @param inLogObjects
    * @param inBackupObjects
    * @param outLogObjects
    * @throws OiilUndoException
    */
   public void undoDeinstallAction(Vector inputElements, 
                                   Vector inLogObjects,
                                   Vector inBackupObjects, Vector outLogObjects)
                                   throws OiilUndoException

   {
   }

   /**
    * Commits an install.   No-op here.
    * @param inputs
    * @param inLogObjects
    * @param inBackupObjects
    * @param outLogObjects
    * @throws OiilCommitException
    */
   public void commitInstallAction(Vector inputs, Vector inLogObjects,
         Vector inBackupObjects, Vector outLogObjects)
         throws OiilCommitException
         {
   }

   /**
    * Commits the deinstall.   No-op here.
    * 
    * @param input
    * @param inLogObjects
    * @param inBackupObjects
    * @throws OiilCommitException
    */
   public void commitDeinstallAction(Vector input,
         Vector inLogObjects, Vector inBackupObjects)
         throws OiilCommitException
         {
   }
   // Returns the value of the named input, or null if it is not present
   private String retItem(Vector inputs, String param)
   {
      // -1 means no input element carries this name.
      int pos = OiixVectorOps.vectIndexOf(inputs, param);
      if (pos == -1) {
         return null;
      }
      OiilActionInputElement aie = (OiilActionInputElement)inputs.elementAt(pos);
      // The stored value must be a String; any other type throws ClassCastException here, and a
      // null value is returned as null.
      return (String)aie.getObject();
   }
}
