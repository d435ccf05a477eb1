// Stand-in for the installer's action interface.
package oracle.sysman.oii.oiil;

import java.util.Vector;

public interface OiilAction
{
   String getDescription(Vector inputs);

   void installAction(Vector inputs, Vector outLogObjects) throws OiilActionException;
}
