/*
 * Builds and runs an external ejb2sidl command that produces an IDL file for an EJB home
 * interface, keeping the outcome for the caller. Callers set the app server home, IDL file name,
 * home interface name, output path and working directory, call runProcess, then read getExitValue
 * and getErrOutPutString. runProcess renders the settings into one quoted command string and
 * splits it back into arguments with CommandLinetoArray. It then launches the process in the
 * working directory and collects stderr while waiting for it to exit.
 */
package solmeren;

import com.borland.primetime.vfs.Url;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.StringTokenizer;

public class ejb2sidlProcess {

    private String IDLFileName;
    private String EJBHomeInterface;
    private Url appServerHome;
    private File workingDir;
    
    /**
     * Holds the tool's exit code after a run, or -1 when launching or reading failed; 0 before any
     * run.
     */
    private int exitvalue = 0;
    private String errOutputString = "";
    private String SIDLOutputPath;
    
    /**
     * Example: home C:\bas, output "c:\foo", file "TestEJBHome" gives: "C:\bas\bin\vbj"
     * com.inprise.ejb.sidl.ejb2sidl -o "c:\foo\TestEJBHome.idl" TestEJBHome. The quotes keep
     * paths with spaces whole.
     */
    private String buildCommandLine(){

        // vbj
        File vbj = new File(appServerHome.getFileObject(), "bin" + File.separatorChar + "vbj");
        // vbj com.inprise.ejb.sidl.ejb2sidl -o c:\foo\ TestEJBHome

        StringBuffer cmdline = new StringBuffer();
        
        //vbj        
        cmdline.append('"');
        cmdline.append(vbj.getAbsolutePath());
        cmdline.append('"');
        cmdline.append(' ');
        
        //com.inprise.ejb.sidl.ejb2sidl
        cmdline.append("com.inprise.ejb.sidl.ejb2sidl");
        cmdline.append(' ');
        
        //-o
        cmdline.append("-o");
        cmdline.append(' ');
        cmdline.append('"');
        
        //SIDL Output Path c:\foo
        if (getSIDLOutputPath().trim().length()>0)
        {
            cmdline.append(getSIDLOutputPath().trim());
            // A separator is appended only when missing, so "c:\foo" and "c:\foo\" both yield
            // "c:\foo\TestEJBHome.idl"; a blank path leaves just the file name inside the quotes.
            if (!getSIDLOutputPath().trim().endsWith(File.separator))
                cmdline.append(File.separatorChar);
        }
        
        //SIDL IDL Filename Helloiiop.idl
        cmdline.append(getIDLFileName().trim());
        cmdline.append(".idl");
        cmdline.append('"');
        cmdline.append(' ');
        
        //EJBHome Interface TestEJBHome
        cmdline.append(getEJBHomeInterface());
        
        return cmdline.toString();
    }

    public ejb2sidlProcess() {
    }

    public void runProcess()
    {
        Process process=null;
        // Clears error text left by an earlier run on the same instance.
        setErrOutPutString("");
        String cmdline = buildCommandLine();

        // Splitting the string here, instead of handing it to a shell, turns each quoted path into
        // one argument with its quotes removed.
        String[] cmd = CommandLinetoArray(cmdline, true);
        File workingdir = getWorkingDir();
        
        // Any exception is caught here and reported as exit value -1 with its message.
        try {
            // Stdout is discarded, so the tool cannot stall on a full output pipe.
            process = new ProcessBuilder(cmd).directory(workingdir)
                .redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            InputStream stderr = process.getErrorStream();
            InputStreamReader isr = new InputStreamReader(stderr);
            BufferedReader br = new BufferedReader(isr);
            String line=null;
            StringBuffer erroutput = new StringBuffer();
            // Stderr is read to its end before waitFor, so the process cannot block on a full
            // error pipe; lines "a" and "b" become "a; b; ".
            while ( (line = br.readLine()) != null)
            {
                erroutput.append(line);
                erroutput.append("; ");
            }
            
            exitvalue = process.waitFor();
            setErrOutPutString(erroutput.toString());
            
            
        }catch (Exception e){
            exitvalue = -1;
            setErrOutPutString(e.getMessage());
        }finally{
            // The process is destroyed in every case once it was started.
            if (process != null)
                process.destroy();
        }

        
    
    }
    
    public void setErrOutPutString(String value)
    {
        errOutputString = value;
    }
    
    public String getErrOutPutString()
    {
        return errOutputString;
    }    
    
    
    public int getExitValue()
    {
        return exitvalue;
    }

    private String getLaunchProcess()
    {
        return "vbj";
    }
    
    public void setIDLFileName(String newIDLFileName)
    {
        // Keeps the text before the first dot, so "TestEJBHome.java" becomes "TestEJBHome"; the
        // name must contain a dot.
        this.IDLFileName = newIDLFileName.substring(0, newIDLFileName.toLowerCase().indexOf("."));
    }

    public String getIDLFileName()
    {
        return this.IDLFileName;
    }

    public void setEJBHomeInterface(String newEJBHomeInterface)
    {
        this.EJBHomeInterface = newEJBHomeInterface;
    }
    
    public String getEJBHomeInterface()
    {
        return this.EJBHomeInterface;
    }

    public void setAppServerHome(Url newAppServerHome)
    {
        this.appServerHome = newAppServerHome;
    }

    public Url getAppServerHome()
    {
        return this.appServerHome;
    }

    public void setWorkingDir(File newWorkingDir)
    {
        this.workingDir = newWorkingDir;
    }

    public File getWorkingDir()
    {
        return this.workingDir;
    }

    
    
    /**
     * Splits a command string into arguments. Spaces, tabs and line breaks outside quotes separate
     * arguments, and double-quoted text forms one argument. The tokenizer returns delimiters as
     * tokens, and two flags track whether a bare or a quoted argument is being built. For example
     * "C:\bas\bin\vbj" -o "c:\my dir\X.idl" X gives C:\bas\bin\vbj, -o, c:\my dir\X.idl and X.
     */
    private String[] CommandLinetoArray(String command, boolean escapeQuote){
        ArrayList tokenList = new ArrayList();
        boolean inQuote = false;
        boolean tokenStarted = false;
        String token = null;
        char quote = '"';
        StringTokenizer tokens =
        new StringTokenizer( command, quote+" \t\r\n\f", true);
        while ( tokens.hasMoreTokens() ) {
            String nextToken = tokens.nextToken();
            if( inQuote ) {
                if( nextToken.equals( ""+quote ) ) {
                    // A quote after a backslash does not close the argument; with escapeQuote it
                    // is appended after the backslash, otherwise it replaces the backslash.
                    if( token.endsWith( "\\" ) ) {
                        if( escapeQuote ) token += nextToken;
                        else token = token.substring(
                        0, token.length()-1)+nextToken;
                    } else {
                        inQuote = false;
                        tokenList.add( token );
                        token = null;
                    }
                } else {
                    token += nextToken;
                }
                continue;
            }
            if( tokenStarted ) {
                if( nextToken.equals( ""+quote ) ) {
                    if( token.endsWith( "\\" ) ) {
                        if( escapeQuote ) token += nextToken;
                        else token = token.substring(
                        0, token.length()-1)+nextToken;
                    } else {
                        // A quote inside a bare token opens a quoted part that continues the same
                        // argument, so ab"c d" yields the single argument abc d.
                        tokenStarted = false;
                        inQuote = true;
                    }
                } else if ( (nextToken.length() == 1 && Character.isWhitespace(
                nextToken.charAt(0) ))) {
                    tokenList.add( token );
                    tokenStarted = false;
                    token = null;
                } else {
                    token += nextToken;
                }
            } else {
                if( nextToken.equals( ""+quote ) ) {
                    // Starting from an empty string lets a pair of quotes with nothing between
                    // them produce an empty argument.
                    token = "";
                    inQuote = true;
                } else if ( (nextToken.length() == 1 && Character.isWhitespace(
                nextToken.charAt(0) )) ){
                    // skip
                } else {
                    tokenStarted = true;
                    token = nextToken;
                }

            }
        }
        if( tokenStarted ) {
            tokenList.add(token);
        }
        // An unclosed quote still yields the text gathered so far as the last argument.
        if( inQuote ) {
            tokenList.add(token);
        }
        return (String[])tokenList.toArray( new String[tokenList.size()] );
    }

    public void setSIDLOutputPath(String SIDLOutputPath)
    {
        this.SIDLOutputPath = SIDLOutputPath;
    }

    public String getSIDLOutputPath()
    {
        return this.SIDLOutputPath;
    }

}
