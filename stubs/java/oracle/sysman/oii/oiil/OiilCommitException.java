// Stand-in for the installer's exception for a failed commit.
package oracle.sysman.oii.oiil;

public class OiilCommitException extends Exception
{
}
